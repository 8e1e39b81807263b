package maps;

import com.google.android.gms.common.Feature;

/**
 * Holds the client telemetry {@link Feature} constants.
 */
public abstract class ClientFeatures {

  public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY");

  /**
   * Array form of the single telemetry feature, for APIs taking several.
   */
  public static final Feature[] telemetryFeatures = new Feature[] {
          telemetryFeature
  };
}
