package app.measurement;

import app.core.SchemaProvider;

public final class ValueSupplier implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new ValueSupplier();

   @Override
   public final Object get() {
      // Touches the flag registry so that it is initialized
      Flag<Long> flag = AppSettings.defaultFlag;
      // The provider is read on every call without keeping the result.
      return SchemaProvider.INSTANCE.provider.get().get();
   }
}
