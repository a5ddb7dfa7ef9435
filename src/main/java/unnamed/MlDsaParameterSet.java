package unnamed;

/**
 * There is no equals override, so instances compare by identity. A new instance with the same name
 * never equals one of the three constants.
 */
public final class MlDsaParameterSet {
  /**
   * {@linkplain MlDsaParameterSet MlDsaParameterSet} for ML-DSA-44
   */
  public static final MlDsaParameterSet ML_DSA_44 = new MlDsaParameterSet("ML_DSA_44");
  /**
   * {@linkplain MlDsaParameterSet MlDsaParameterSet} for ML-DSA-65
   */
  public static final MlDsaParameterSet ML_DSA_65 = new MlDsaParameterSet("ML_DSA_65");
  /**
   * {@linkplain MlDsaParameterSet MlDsaParameterSet} for ML-DSA-87
   */
  public static final MlDsaParameterSet ML_DSA_87 = new MlDsaParameterSet("ML_DSA_87");
  public final String name;

  public MlDsaParameterSet(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    // Returns the name given at construction, e.g. "ML_DSA_65" for ML_DSA_65.
    return name;
  }
}
