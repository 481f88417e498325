package app.measurement;

import app.core.ConfigProvider;

public final class ConfigValueSupplier2 implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new ConfigValueSupplier2();

   @Override
   public final Object get() {
      // Touches the flag registry so that it is initialized
      Flag<Long> flag = AppSettings.defaultFlag;
      // The provider is read on every call; this class stores nothing.
      return ConfigProvider.INSTANCE.provider.get().get();
   }
}
