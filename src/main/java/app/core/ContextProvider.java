/*
 * Abstract source of an Android Context and of a nullable supplier of an optional StringMapHolder.
 */
package app.core;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class ContextProvider {
  public abstract Context getContext();

  @Nullable
  public abstract Supplier<AbstractOptional<StringMapHolder>> getSupplier();
}
