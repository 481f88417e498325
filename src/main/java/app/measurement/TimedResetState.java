/*
 * Keeps a timestamp and two values in the owner's SharedPreferences under fixed keys, with a
 * positive interval. recordReset clears both values and stores the current wall-clock time as the
 * new start; resetSample and reset are other names for it.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.decryptstringmanager.DecryptString;

import java.util.Objects;

import checks.Assertions;

public final class TimedResetState {
  public final SettingsStore owner;
  public final String timestampKey;
  public final String firstKey;
  public final String secondKey;
  public final long interval;
  public final SettingsStore store; // owner, by its readers' names
  public final String startKey, valueKey, countKey; // timestampKey, firstKey, secondKey
  public TimedResetState(SettingsStore settings, long interval) {
    owner = store = settings;
    Assertions.checkNotEmpty(DecryptString.decryptString("1e82c92af51a29d56215c285aed88662"));
    // An interval of zero or less is rejected by the argument check.
    Assertions.checkArgument(interval > 0);
    timestampKey = DecryptString.decryptString("853073cc29ab58be0f5569a7810de3a1902bd073cfd61caa04000e03a8691253");
    firstKey = DecryptString.decryptString("dc2cefd9a6ba83b525b3e9d1d50530efb20da76d73d9964be6c0087ecb951261");
    secondKey = DecryptString.decryptString("95e93270cae704569e6d37a52824a084de91a5de2d514f2f4a19d640c18a9049");
    this.interval = interval;
    startKey = timestampKey;
    valueKey = firstKey;
    countKey = secondKey;
  }
  public final void resetSample() { recordReset(); }
  public final void reset() { recordReset(); }
  /** Removes both stored values and records the current time. */
  public final void recordReset() {
    owner.resumeTasks();
    Objects.requireNonNull(owner.owner.clock);
    // The time comes from System.currentTimeMillis; the clock is only checked for null first.
    long currentTimeMillis = System.currentTimeMillis();
    SharedPreferences.Editor edit = owner.getPreferences().edit();
    edit.remove(firstKey);
    edit.remove(secondKey);
    // The removals and the timestamp go in one editor, so they are applied together.
    edit.putLong(timestampKey, currentTimeMillis);
    edit.apply();
  }
}
