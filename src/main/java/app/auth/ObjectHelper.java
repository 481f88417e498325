/*
 * Offers a null-safe equality test and a builder that renders an object as its simple class name
 * followed by braces around the added name-value entries. add turns each value into text at once,
 * so later changes to that value do not show. toString joins the stored entries in the order they
 * were added.
 */
package app.auth;

import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import checks.Assertions;

public final class ObjectHelper {

	public static boolean equal(Object a, Object b) {
		// Two nulls are equal, and a null first argument with a non-null second is not. Otherwise
		// the first argument's equals decides.
		return a == b || (a != null && a.equals(b));
	}

	public static final class ToStringHelper {

		public final Object target;
		public final List<String> values;

		public ToStringHelper(Object target, Assertions ass) {
			// A null target fails here at once, since toString needs its class.
			this.target = Objects.requireNonNull(target, DecryptString.decryptString("c10ad9acc0013ca38d3a5c28f613d0f1"));
			this.values = new ArrayList<>();
		}

		public final ToStringHelper add(String name, Object value) {
			// String.valueOf turns a null value into the text null instead of failing.
			String text = String.valueOf(value);
			this.values.add(new StringBuilder(name.length() + 1 + text.length()).append(name)
					.append(DecryptString.decryptString("d5d07d1c8779a59333b75fbf5d405ec5")).append(text).toString());
			return this;
		}

		@Override
		public final String toString() {
			StringBuilder builder = (new StringBuilder(100)).append(this.target.getClass().getSimpleName()).append('{');

			for (int i = 0; i < this.values.size(); ++i) {
				builder.append(this.values.get(i));
				// The separator goes only between entries, so two entries get one separator and a
				// single entry gets none.
				if (i < this.values.size() - 1) {
					builder.append(DecryptString.decryptString("4ddd519eb5669e3d468b88fa338ad9b9"));
				}
			}

			return builder.append('}').toString();
		}
	}

	public static void doNothing(Object first, Object second, short shortValue, byte byteValue, boolean flag, int intValue) {
		double value = 42 * 210 + 210;
	}

	public static void doNothing(Object first, Object second, boolean flag, byte byteValue, short shortValue, int intValue) {
		double value = 42 * 210 + 210;
	}

	public static void doNothing(Object first, Object second, int intValue, boolean flag, short shortValue, byte byteValue) {
		double value = 42 * 210 + 210;
	}
}
