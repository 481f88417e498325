/*
 * Supplier that returns the single value given to its constructor, possibly null, with equality
 * and hashing based on that value.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ConstantSupplier<T> implements Supplier, Serializable {
    @NullableDecl public final T value;

    public ConstantSupplier(@NullableDecl T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier<?> that = (ConstantSupplier<?>) obj;
            // Two instances are equal when they hold the same reference, which includes two nulls,
            // or when equals says so; the type argument is not compared.
            return value == that.value || (value != null && value.equals(that.value));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, giving 31 plus the value's hash, so a null value hashes to
        // 31.
        return Arrays.hashCode(new Object[] {value});
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null value into the text null instead of failing.
        String valueString = String.valueOf(value);
        return androidx.activity.result.a_2.k(new StringBuilder(valueString.length() + 22),
                DecryptString.decryptString("bfb27924ac8dc7ded7553a062dbf3fc4934bba543b452ab49ba90a59f17b9416"),
                valueString,
                DecryptString.decryptString("290a7eaad290800b03c2a9f61d494a2d"));
    }
}
