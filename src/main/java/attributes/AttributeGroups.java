/*
 * Holder of five constant arrays of integer attribute ids, with a private constructor that stops
 * instances. The arrays are shared static objects, so every reader sees the same elements and none
 * should write into them.
 */
package attributes;

public final class AttributeGroups {

  /**
   * Five ids; attrsFifth repeats this array's first id as its own first entry.
   */
  public static final int[] attrsFirst =
      new int[] {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f030001, 0x7f030019,
      };
  public static final int[] attrsSecond =
      new int[] {
        0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f03000f, 0x7f030010, 0x7f030011, 0x7f030012,
      };
  public static final int[] attrsThird =
      new int[] {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f03000b,
        0x7f030013,
        0x7f030014,
        0x7f030015,
        0x7f03002b,
      };
  public static final int[] attrsFourth =
      new int[] {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513,
      };
  public static final int[] attrsFifth =
      new int[] {
        0x010101a5, 0x01010514,
      };

  private AttributeGroups() {}
}
