package app.measurement;

import app.core.ConfigProvider;

public final class ConfigValueSupplier2 implements ValueSupplier2 {
   public static final ValueSupplier2 INSTANCE = new ConfigValueSupplier2();

   @Override
   public final Object get() {
      // Touches the flag registry so that it is initialized
      ConfigFlag<Long> flag = ConfigFlags.defaultFlag;
      // The provider is read on every call; this class stores nothing.
      return ConfigProvider.INSTANCE.provider.get().get();
   }
}
