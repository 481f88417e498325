/*
 * Exposes one boolean flag, built once when the class loads by a UriFlagFactory over
 * ConfigCodec.parse output, with true passed as the second argument. isEnabled unboxes the flag's
 * current value on each call.
 */
package app.core;

import com.decryptstringmanager.DecryptString;

public final class FeatureFlag implements FeatureGate {
  public static final FlagValue<Boolean> enabledFlag =
      new UriFlagFactory(ConfigCodec.parse(DecryptString.decryptString("827b21f02419c15d59bd41c22aed6649ae657da998411892229018d913d9245052e05fb6cc0750425db9f29b784ddf1a"))).defineBooleanFlag(DecryptString.decryptString("b911b3c219f7820c30976b5bb86953545a96da12256b137cf04e2fd1417d22ecb0b158dcf5c975cddc8808ead3820555"), true);

  @Override
  public final boolean isEnabled() {
    return enabledFlag.get().booleanValue();
  }
}
