package app.measurement;

import app.core.SchemaProvider;

public final class ValueSupplier implements ValueSupplier2 {
   public static final ValueSupplier2 INSTANCE = new ValueSupplier();

   @Override
   public final Object get() {
      // Touches the flag registry so that it is initialized
      ConfigFlag<Long> flag = ConfigFlags.defaultFlag;
      // The provider is read on every call without keeping the result.
      return SchemaProvider.INSTANCE.provider.get().get();
   }
}
