package app.measurement;

import app.core.LazyProvider;

public final class IntConfigSupplier2 implements FlagValueSupplier {
   public static final FlagValueSupplier INSTANCE = new IntConfigSupplier2();

   @Override
   public final Object get() {
      // Touches the flag registry so that it is initialized
      Flag<Long> flag = AppSettings.defaultFlag;
      // The long value is narrowed to int, so values outside int range wrap rather than clamp.
      return (int)LazyProvider.INSTANCE.get().getLongValue();
   }
}
