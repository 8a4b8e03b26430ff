/*
 * Declares int constants that stand for dimension resources, which other code hands to Android's
 * Resources methods such as getDimension or getDimensionPixelSize to get a length in pixels for
 * the current device. Nothing here holds a size: each field is only a key, and the dp, sp or px
 * value is read from the app's compiled resources at call time. Every field is a static final int
 * set from a literal, so it is a compile-time constant that javac copies into each class that
 * reads it. All values share 0x7f06 as their top 16 bits. The low 16 bits follow neither the
 * numeric order the names suggest nor the declaration order, and some neighboring values have gaps
 * between them.
 */
package com.pririrex.common;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so its fields are reached only statically. The dollar sign is part of this
 * top-level class's name, so Java code has to write R$dimen.name. Writing R.dimen.name would
 * instead refer to a nested class called dimen inside a type R, which is a different class from
 * this one.
 */
public final class R$dimen {
    /**
     * Declaring any constructor stops javac from adding the implicit public no-argument one.
     * Keeping it private means even code in this package cannot create an instance, and an
     * instance would carry no state anyway because every member is static.
     */
    private R$dimen(){

    }

    /**
     * Holds 0x7f060051, which is 2131099729 in decimal, the form that appears when such an ID is
     * printed or logged. A caller passes it to getDimensionPixelSize for a rounded int pixel count
     * or to getDimension for a float. Using the field itself as a margin would give a length of
     * over two billion pixels.
     */
    public static final int activity_horizontal_margin = 0x7f060051;

    /**
     * Its ID, 0x7f060052, is one above the field before, but that says nothing about the two
     * sizes. Resources resolves each ID on its own, and either value can differ per configuration
     * qualifier such as screen width or orientation.
     */
    public static final int activity_vertical_margin = 0x7f060052;

    /**
     * The IDs jump here from 0x7f060052 to 0x7f060054, so no code may derive one dimension ID from
     * another by adding or subtracting. A computed neighbor such as 0x7f060053 matches no field of
     * this class, and Resources throws Resources.NotFoundException for an ID that names no
     * resource.
     */
    public static final int bottomLineWidth = 0x7f060054;

    /**
     * The word devider is spelled this way in the name. Resources.getIdentifier and reflection
     * match names exactly and case-sensitively, so a search for date_divider_height would not find
     * this field.
     */
    public static final int date_devider_height = 0x7f060060;

    /**
     * A string lookup must use date_devider_paddingleft exactly as declared. The form
     * date_devider_paddingLeft differs in the case of one letter and does not match.
     */
    public static final int date_devider_paddingleft = 0x7f060061;

    /**
     * This name uses divider while its two neighbors use devider, so a prefix search over field
     * names for either spelling finds only part of the date group. A pixel value read for it has
     * to go through setTextSize(TypedValue.COMPLEX_UNIT_PX, value), because getDimension already
     * returns pixels and the one-argument setTextSize treats its float as sp.
     */
    public static final int date_divider_textSize = 0x7f060062;

    /**
     * Worked case for a text size read through getDimension: if the resource were 14sp on a device
     * with density 2.0 and font scale 1.0, the result is 28.0 pixels. Handing that 28.0 to the
     * one-argument setTextSize would treat it as 28sp and draw the text at 56 pixels, double the
     * intended size.
     */
    public static final int day_text_size = 0x7f060063;

    /**
     * Height and width under the dayview prefix are separate IDs, the width being the next value,
     * 0x7f060065. A view that needs both sizes makes two Resources calls, one per field.
     */
    public static final int dayview_height = 0x7f060064;

    /**
     * Resolving this with getDimensionPixelSize rounds to the nearest whole pixel, while
     * getDimensionPixelOffset truncates. For a 45.5-pixel result the first returns 46 and the
     * second 45, so two views sized from the same ID by different methods can differ by one pixel.
     */
    public static final int dayview_width = 0x7f060065;

    /**
     * The IDs skip from 0x7f060065 to 0x7f060068 just before this field, which is another case
     * where arithmetic across fields would land on a value that is not declared here.
     */
    public static final int default_circle_view_size = 0x7f060068;

    /**
     * Although the name suggests zero size, the ID itself is 0x7f06009a and not 0. Android treats
     * ID 0 as no resource (Resources.ID_NULL), so this field is a real key, and code that checks
     * for 0 to mean no dimension was given will see it as given. If the resource is zero,
     * getDimensionPixelSize returns 0, because its one-pixel minimum applies only to non-zero
     * sizes.
     */
    public static final int dimens_0_dp = 0x7f06009a;

    /**
     * Declared after dimens_0_dp yet numbered one lower, 0x7f060099 against 0x7f06009a, which
     * shows that IDs here do not follow declaration order. If the resource is 0.5dp, the pixel
     * methods diverge at density 1.5, where the raw length is 0.75 pixels. getDimension returns
     * 0.75, getDimensionPixelOffset returns 0, and getDimensionPixelSize returns 1 because it
     * rounds a non-zero size up to at least one pixel.
     */
    public static final int dimens_0_5_dp = 0x7f060099;

    /**
     * Opens a run of ten consecutive IDs, 0x7f06009d to 0x7f0600a6, for the names dimens_1000_dp
     * through dimens_1009_dp. The next field, dimens_100_dp, then takes 0x7f0600a7, so a name with
     * a larger number can carry a smaller ID, and ID order must never stand in for size order.
     */
    public static final int dimens_1000_dp = 0x7f06009d;

    public static final int dimens_1001_dp = 0x7f06009e;

    public static final int dimens_1002_dp = 0x7f06009f;

    public static final int dimens_1003_dp = 0x7f0600a0;

    public static final int dimens_1004_dp = 0x7f0600a1;

    public static final int dimens_1005_dp = 0x7f0600a2;

    public static final int dimens_1006_dp = 0x7f0600a3;

    public static final int dimens_1007_dp = 0x7f0600a4;

    public static final int dimens_1008_dp = 0x7f0600a5;

    public static final int dimens_1009_dp = 0x7f0600a6;

    /**
     * Sits at 0x7f0600a7, between dimens_1009_dp at 0x7f0600a6 and dimens_1010_dp at 0x7f0600a8.
     * Adding one to the 1009 ID lands here, on a name a tenth the size, which is a concrete case
     * of neighbor arithmetic giving a wrong dimension.
     */
    public static final int dimens_100_dp = 0x7f0600a7;

    public static final int dimens_1010_dp = 0x7f0600a8;

    public static final int dimens_1011_dp = 0x7f0600a9;

    public static final int dimens_1012_dp = 0x7f0600aa;

    public static final int dimens_1013_dp = 0x7f0600ab;

    public static final int dimens_1014_dp = 0x7f0600ac;

    public static final int dimens_1015_dp = 0x7f0600ad;

    public static final int dimens_1016_dp = 0x7f0600ae;

    public static final int dimens_1017_dp = 0x7f0600af;

    public static final int dimens_1018_dp = 0x7f0600b0;

    public static final int dimens_1019_dp = 0x7f0600b1;

    /**
     * The same interleaving repeats here: dimens_1019_dp holds 0x7f0600b1, this field 0x7f0600b2,
     * and dimens_1020_dp 0x7f0600b3. Each three-digit name from 100 to 107 follows the ten
     * four-digit names that begin with its digits.
     */
    public static final int dimens_101_dp = 0x7f0600b2;

    public static final int dimens_1020_dp = 0x7f0600b3;

    public static final int dimens_1021_dp = 0x7f0600b4;

    public static final int dimens_1022_dp = 0x7f0600b5;

    public static final int dimens_1023_dp = 0x7f0600b6;

    public static final int dimens_1024_dp = 0x7f0600b7;

    public static final int dimens_1025_dp = 0x7f0600b8;

    public static final int dimens_1026_dp = 0x7f0600b9;

    public static final int dimens_1027_dp = 0x7f0600ba;

    public static final int dimens_1028_dp = 0x7f0600bb;

    public static final int dimens_1029_dp = 0x7f0600bc;

    public static final int dimens_102_dp = 0x7f0600bd;

    public static final int dimens_1030_dp = 0x7f0600be;

    public static final int dimens_1031_dp = 0x7f0600bf;

    public static final int dimens_1032_dp = 0x7f0600c0;

    public static final int dimens_1033_dp = 0x7f0600c1;

    public static final int dimens_1034_dp = 0x7f0600c2;

    public static final int dimens_1035_dp = 0x7f0600c3;

    public static final int dimens_1036_dp = 0x7f0600c4;

    public static final int dimens_1037_dp = 0x7f0600c5;

    public static final int dimens_1038_dp = 0x7f0600c6;

    public static final int dimens_1039_dp = 0x7f0600c7;

    /**
     * Because the value is a constant expression, it can serve as a case label in a switch over a
     * view's stored dimension ID. Two labels holding the same number would not compile, which
     * would show up at once if two fields here ever shared a value.
     */
    public static final int dimens_103_dp = 0x7f0600c8;

    public static final int dimens_1040_dp = 0x7f0600c9;

    public static final int dimens_1041_dp = 0x7f0600ca;

    public static final int dimens_1042_dp = 0x7f0600cb;

    public static final int dimens_1043_dp = 0x7f0600cc;

    public static final int dimens_1044_dp = 0x7f0600cd;

    public static final int dimens_1045_dp = 0x7f0600ce;

    public static final int dimens_1046_dp = 0x7f0600cf;

    public static final int dimens_1047_dp = 0x7f0600d0;

    public static final int dimens_1048_dp = 0x7f0600d1;

    public static final int dimens_1049_dp = 0x7f0600d2;

    public static final int dimens_104_dp = 0x7f0600d3;

    public static final int dimens_1050_dp = 0x7f0600d4;

    public static final int dimens_1051_dp = 0x7f0600d5;

    public static final int dimens_1052_dp = 0x7f0600d6;

    public static final int dimens_1053_dp = 0x7f0600d7;

    public static final int dimens_1054_dp = 0x7f0600d8;

    public static final int dimens_1055_dp = 0x7f0600d9;

    public static final int dimens_1056_dp = 0x7f0600da;

    public static final int dimens_1057_dp = 0x7f0600db;

    public static final int dimens_1058_dp = 0x7f0600dc;

    public static final int dimens_1059_dp = 0x7f0600dd;

    public static final int dimens_105_dp = 0x7f0600de;

    public static final int dimens_1060_dp = 0x7f0600df;

    public static final int dimens_1061_dp = 0x7f0600e0;

    public static final int dimens_1062_dp = 0x7f0600e1;

    public static final int dimens_1063_dp = 0x7f0600e2;

    public static final int dimens_1064_dp = 0x7f0600e3;

    public static final int dimens_1065_dp = 0x7f0600e4;

    public static final int dimens_1066_dp = 0x7f0600e5;

    public static final int dimens_1067_dp = 0x7f0600e6;

    public static final int dimens_1068_dp = 0x7f0600e7;

    public static final int dimens_1069_dp = 0x7f0600e8;

    public static final int dimens_106_dp = 0x7f0600e9;

    public static final int dimens_1070_dp = 0x7f0600ea;

    public static final int dimens_1071_dp = 0x7f0600eb;

    public static final int dimens_1072_dp = 0x7f0600ec;

    public static final int dimens_1073_dp = 0x7f0600ed;

    public static final int dimens_1074_dp = 0x7f0600ee;

    public static final int dimens_1075_dp = 0x7f0600ef;

    public static final int dimens_1076_dp = 0x7f0600f0;

    public static final int dimens_1077_dp = 0x7f0600f1;

    public static final int dimens_1078_dp = 0x7f0600f2;

    public static final int dimens_1079_dp = 0x7f0600f3;

    public static final int dimens_107_dp = 0x7f0600f4;

    public static final int dimens_1080_dp = 0x7f0600f5;

    /**
     * Only one four-digit name, dimens_1080_dp at 0x7f0600f5, precedes this field, so the run of
     * ten ends early. dimens_109_dp then follows directly at 0x7f0600f7 with no four-digit names
     * before it.
     */
    public static final int dimens_108_dp = 0x7f0600f6;

    public static final int dimens_109_dp = 0x7f0600f7;

    /**
     * Fractional names are not placed near their whole-number neighbors. This one holds
     * 0x7f06009c, next to dimens_1_5_dp at 0x7f06009b and dimens_1000_dp at 0x7f06009d, and far
     * from dimens_10_dp at 0x7f0600f8. A name built at run time for getIdentifier must reproduce
     * dimens_10_5_dp exactly, since that is the only spelling declared here.
     */
    public static final int dimens_10_5_dp = 0x7f06009c;

    /**
     * Holds 0x7f0600f8, or 2131099896. As a worked case for getDimensionPixelSize, if the resource
     * were 10dp the result is ten times the display density, then rounded. That gives 30 pixels at
     * density 3.0, 15 at density 1.5, and 26 at density 2.625, where 26.25 rounds down.
     */
    public static final int dimens_10_dp = 0x7f0600f8;

    public static final int dimens_110_dp = 0x7f0600fa;

    public static final int dimens_111_dp = 0x7f0600fb;

    public static final int dimens_112_dp = 0x7f0600fc;

    public static final int dimens_113_dp = 0x7f0600fd;

    public static final int dimens_114_dp = 0x7f0600fe;

    public static final int dimens_115_dp = 0x7f0600ff;

    /**
     * Its ID, 0x7f060100, is where the low 16 bits first reach a third hex digit. As a plain int
     * it is 2131099904, and Java treats it no differently from the smaller IDs before it: every
     * value here is positive and below Integer.MAX_VALUE, 2147483647, because the top byte 0x7f
     * leaves the sign bit clear.
     */
    public static final int dimens_116_dp = 0x7f060100;

    public static final int dimens_117_dp = 0x7f060101;

    public static final int dimens_118_dp = 0x7f060102;

    public static final int dimens_119_dp = 0x7f060103;

    /**
     * Numbered 0x7f0600f9, between dimens_10_dp at 0x7f0600f8 and dimens_110_dp at 0x7f0600fa. The
     * half-step name therefore sits after the 10 name rather than beside dimens_11_dp, which holds
     * 0x7f060104.
     */
    public static final int dimens_11_5_dp = 0x7f0600f9;

    public static final int dimens_11_dp = 0x7f060104;

    public static final int dimens_120_dp = 0x7f060107;

    public static final int dimens_121_dp = 0x7f060108;

    public static final int dimens_122_dp = 0x7f060109;

    public static final int dimens_123_dp = 0x7f06010a;

    public static final int dimens_124_dp = 0x7f06010b;

    public static final int dimens_125_dp = 0x7f06010c;

    public static final int dimens_126_dp = 0x7f06010d;

    public static final int dimens_127_dp = 0x7f06010e;

    public static final int dimens_128_dp = 0x7f06010f;

    public static final int dimens_129_dp = 0x7f060110;

    /**
     * Along with dimens_12_75_dp, this one is placed right after dimens_11_dp: it holds
     * 0x7f060105, one above 0x7f060104, and comes ahead of dimens_120_dp at 0x7f060107.
     */
    public static final int dimens_12_5_dp = 0x7f060105;

    /**
     * Two digits follow the underscore here, and a worked case shows the float and int methods
     * splitting. If the resource were 12.75dp at density 1.5, getDimension returns 19.125 and both
     * int methods return 19. At density 2.0 the three give 25.5, 26 and 25: rounding for
     * getDimensionPixelSize, truncation for getDimensionPixelOffset.
     */
    public static final int dimens_12_75_dp = 0x7f060106;

    public static final int dimens_12_dp = 0x7f060111;

    public static final int dimens_130_dp = 0x7f060112;

    public static final int dimens_131_dp = 0x7f060113;

    public static final int dimens_132_dp = 0x7f060114;

    public static final int dimens_133_dp = 0x7f060115;

    public static final int dimens_134_dp = 0x7f060116;

    public static final int dimens_135_dp = 0x7f060117;

    public static final int dimens_136_dp = 0x7f060118;

    public static final int dimens_137_dp = 0x7f060119;

    public static final int dimens_138_dp = 0x7f06011a;

    public static final int dimens_139_dp = 0x7f06011b;

    /**
     * Holds 0x7f06011c, followed directly by dimens_14_19_dp, dimens_14_25_dp and dimens_14_5_dp
     * at 0x7f06011d through 0x7f06011f. The entry dimens_14_dp itself waits until 0x7f06012a,
     * after dimens_149_dp.
     */
    public static final int dimens_13_dp = 0x7f06011c;

    public static final int dimens_140_dp = 0x7f060120;

    public static final int dimens_141_dp = 0x7f060121;

    public static final int dimens_142_dp = 0x7f060122;

    public static final int dimens_143_dp = 0x7f060123;

    public static final int dimens_144_dp = 0x7f060124;

    public static final int dimens_145_dp = 0x7f060125;

    public static final int dimens_146_dp = 0x7f060126;

    public static final int dimens_147_dp = 0x7f060127;

    public static final int dimens_148_dp = 0x7f060128;

    public static final int dimens_149_dp = 0x7f060129;

    /**
     * The part after the first underscore has two digits here, as it does in dimens_14_25_dp and
     * dimens_28_39_dp, so a lookup that assumes every fractional name ends in _5_dp would miss it.
     * Should the resource hold 14.19dp, density 3.0 gives 42.57 pixels, and getDimensionPixelSize
     * returns 43.
     */
    public static final int dimens_14_19_dp = 0x7f06011d;

    public static final int dimens_14_25_dp = 0x7f06011e;

    public static final int dimens_14_5_dp = 0x7f06011f;

    /**
     * Its ID 0x7f06012a is ten above dimens_140_dp's 0x7f060120 and one above dimens_149_dp's
     * 0x7f060129. A shorter number's name again comes after the longer names that begin with its
     * digits.
     */
    public static final int dimens_14_dp = 0x7f06012a;

    public static final int dimens_150_dp = 0x7f06012c;

    public static final int dimens_151_dp = 0x7f06012d;

    public static final int dimens_152_dp = 0x7f06012e;

    public static final int dimens_153_dp = 0x7f06012f;

    public static final int dimens_154_dp = 0x7f060130;

    public static final int dimens_155_dp = 0x7f060131;

    public static final int dimens_156_dp = 0x7f060132;

    public static final int dimens_157_dp = 0x7f060133;

    public static final int dimens_158_dp = 0x7f060134;

    public static final int dimens_159_dp = 0x7f060135;

    public static final int dimens_15_5_dp = 0x7f06012b;

    public static final int dimens_15_dp = 0x7f060136;

    public static final int dimens_160_dp = 0x7f060138;

    public static final int dimens_161_dp = 0x7f060139;

    public static final int dimens_162_dp = 0x7f06013a;

    public static final int dimens_163_dp = 0x7f06013b;

    public static final int dimens_164_dp = 0x7f06013c;

    public static final int dimens_165_dp = 0x7f06013d;

    public static final int dimens_166_dp = 0x7f06013e;

    public static final int dimens_167_dp = 0x7f06013f;

    public static final int dimens_168_dp = 0x7f060140;

    public static final int dimens_169_dp = 0x7f060141;

    public static final int dimens_16_5_dp = 0x7f060137;

    public static final int dimens_16_dp = 0x7f060142;

    public static final int dimens_170_dp = 0x7f060144;

    public static final int dimens_171_dp = 0x7f060145;

    public static final int dimens_172_dp = 0x7f060146;

    public static final int dimens_173_dp = 0x7f060147;

    public static final int dimens_174_dp = 0x7f060148;

    public static final int dimens_175_dp = 0x7f060149;

    public static final int dimens_176_dp = 0x7f06014a;

    public static final int dimens_177_dp = 0x7f06014b;

    public static final int dimens_178_dp = 0x7f06014c;

    public static final int dimens_179_dp = 0x7f06014d;

    public static final int dimens_17_5_dp = 0x7f060143;

    public static final int dimens_17_dp = 0x7f06014e;

    public static final int dimens_180_dp = 0x7f060150;

    public static final int dimens_181_dp = 0x7f060151;

    public static final int dimens_182_dp = 0x7f060152;

    public static final int dimens_183_dp = 0x7f060153;

    public static final int dimens_184_dp = 0x7f060154;

    public static final int dimens_185_dp = 0x7f060155;

    public static final int dimens_186_dp = 0x7f060156;

    public static final int dimens_187_dp = 0x7f060157;

    public static final int dimens_188_dp = 0x7f060158;

    public static final int dimens_189_dp = 0x7f060159;

    public static final int dimens_18_5_dp = 0x7f06014f;

    public static final int dimens_18_dp = 0x7f06015a;

    public static final int dimens_190_dp = 0x7f06015c;

    public static final int dimens_191_dp = 0x7f06015d;

    public static final int dimens_192_dp = 0x7f06015e;

    public static final int dimens_193_dp = 0x7f06015f;

    public static final int dimens_194_dp = 0x7f060160;

    public static final int dimens_195_dp = 0x7f060161;

    public static final int dimens_196_dp = 0x7f060162;

    public static final int dimens_197_dp = 0x7f060163;

    public static final int dimens_198_dp = 0x7f060164;

    public static final int dimens_199_dp = 0x7f060165;

    public static final int dimens_19_5_dp = 0x7f06015b;

    /**
     * Numbered 0x7f060166, directly after dimens_199_dp at 0x7f060165 and before dimens_1_dp,
     * which ends the stretch of names starting with 1.
     */
    public static final int dimens_19_dp = 0x7f060166;

    public static final int dimens_1_5_dp = 0x7f06009b;

    /**
     * Holds 0x7f060167, while dimens_1_5_dp holds 0x7f06009b, so the one and one-and-a-half
     * entries are far apart in ID space. Should the resource be 1dp, getDimensionPixelSize yields
     * 1 at density 1.0, 2 at density 1.5 since 1.5 rounds up, and 3 at density 2.75.
     */
    public static final int dimens_1_dp = 0x7f060167;

    /**
     * The IDs just before this one are dimens_2_5_dp at 0x7f060168 and dimens_20_5_dp at
     * 0x7f060169, so the 200 entry starts at 0x7f06016a. The whole-number dimens_2_dp lies much
     * further on, at 0x7f0601df.
     */
    public static final int dimens_200_dp = 0x7f06016a;

    public static final int dimens_201_dp = 0x7f06016b;

    public static final int dimens_202_dp = 0x7f06016c;

    public static final int dimens_203_dp = 0x7f06016d;

    public static final int dimens_204_dp = 0x7f06016e;

    public static final int dimens_205_dp = 0x7f06016f;

    public static final int dimens_206_dp = 0x7f060170;

    public static final int dimens_207_dp = 0x7f060171;

    public static final int dimens_208_dp = 0x7f060172;

    public static final int dimens_209_dp = 0x7f060173;

    public static final int dimens_20_5_dp = 0x7f060169;

    /**
     * Holds 0x7f060174, which is 2131100020. If this resolves to 20dp, density 2.0 gives 40 pixels
     * from every pixel method, since no fraction is left to round or truncate.
     */
    public static final int dimens_20_dp = 0x7f060174;

    public static final int dimens_210_dp = 0x7f060175;

    public static final int dimens_211_dp = 0x7f060176;

    public static final int dimens_212_dp = 0x7f060177;

    public static final int dimens_213_dp = 0x7f060178;

    public static final int dimens_214_dp = 0x7f060179;

    public static final int dimens_215_dp = 0x7f06017a;

    public static final int dimens_216_dp = 0x7f06017b;

    public static final int dimens_217_dp = 0x7f06017c;

    public static final int dimens_218_dp = 0x7f06017d;

    public static final int dimens_219_dp = 0x7f06017e;

    /**
     * dimens_21_dp at 0x7f06017f is followed by dimens_22_5_dp at 0x7f060180. Code that builds a
     * name such as dimens_21_5_dp at run time finds no such field here, so each built name has to
     * be checked before its ID is used.
     */
    public static final int dimens_21_dp = 0x7f06017f;

    public static final int dimens_220_dp = 0x7f060181;

    public static final int dimens_221_dp = 0x7f060182;

    public static final int dimens_222_dp = 0x7f060183;

    public static final int dimens_223_dp = 0x7f060184;

    public static final int dimens_224_dp = 0x7f060185;

    public static final int dimens_225_dp = 0x7f060186;

    public static final int dimens_226_dp = 0x7f060187;

    public static final int dimens_227_dp = 0x7f060188;

    public static final int dimens_228_dp = 0x7f060189;

    public static final int dimens_229_dp = 0x7f06018a;

    public static final int dimens_22_5_dp = 0x7f060180;

    public static final int dimens_22_dp = 0x7f06018b;

    public static final int dimens_230_dp = 0x7f06018d;

    public static final int dimens_231_dp = 0x7f06018e;

    public static final int dimens_232_dp = 0x7f06018f;

    public static final int dimens_233_dp = 0x7f060190;

    public static final int dimens_234_dp = 0x7f060191;

    public static final int dimens_235_dp = 0x7f060192;

    public static final int dimens_236_dp = 0x7f060193;

    public static final int dimens_237_dp = 0x7f060194;

    public static final int dimens_238_dp = 0x7f060195;

    public static final int dimens_239_dp = 0x7f060196;

    public static final int dimens_23_5_dp = 0x7f06018c;

    public static final int dimens_23_dp = 0x7f060197;

    public static final int dimens_240_dp = 0x7f060199;

    public static final int dimens_241_dp = 0x7f06019a;

    public static final int dimens_242_dp = 0x7f06019b;

    public static final int dimens_243_dp = 0x7f06019c;

    public static final int dimens_244_dp = 0x7f06019d;

    public static final int dimens_245_dp = 0x7f06019e;

    public static final int dimens_246_dp = 0x7f06019f;

    public static final int dimens_247_dp = 0x7f0601a0;

    public static final int dimens_248_dp = 0x7f0601a1;

    public static final int dimens_249_dp = 0x7f0601a2;

    public static final int dimens_24_5_dp = 0x7f060198;

    /**
     * A pixel value read from this or any ID here is valid only for the configuration it was read
     * in. A value cached in a field keeps the old density's number after a configuration change,
     * unless it is read again from the new Resources.
     */
    public static final int dimens_24_dp = 0x7f0601a3;

    public static final int dimens_250_dp = 0x7f0601a5;

    public static final int dimens_251_dp = 0x7f0601a6;

    public static final int dimens_252_dp = 0x7f0601a7;

    public static final int dimens_253_dp = 0x7f0601a8;

    public static final int dimens_254_dp = 0x7f0601a9;

    public static final int dimens_255_dp = 0x7f0601aa;

    public static final int dimens_256_dp = 0x7f0601ab;

    public static final int dimens_257_dp = 0x7f0601ac;

    public static final int dimens_258_dp = 0x7f0601ad;

    public static final int dimens_259_dp = 0x7f0601ae;

    public static final int dimens_25_5_dp = 0x7f0601a4;

    public static final int dimens_25_dp = 0x7f0601af;

    public static final int dimens_260_dp = 0x7f0601b0;

    public static final int dimens_261_dp = 0x7f0601b1;

    public static final int dimens_262_dp = 0x7f0601b2;

    public static final int dimens_263_dp = 0x7f0601b3;

    public static final int dimens_264_dp = 0x7f0601b4;

    public static final int dimens_265_dp = 0x7f0601b5;

    public static final int dimens_266_dp = 0x7f0601b6;

    public static final int dimens_267_dp = 0x7f0601b7;

    public static final int dimens_268_dp = 0x7f0601b8;

    public static final int dimens_269_dp = 0x7f0601b9;

    public static final int dimens_26_dp = 0x7f0601ba;

    public static final int dimens_270_dp = 0x7f0601bc;

    public static final int dimens_271_dp = 0x7f0601bd;

    public static final int dimens_272_dp = 0x7f0601be;

    public static final int dimens_273_dp = 0x7f0601bf;

    public static final int dimens_274_dp = 0x7f0601c0;

    public static final int dimens_275_dp = 0x7f0601c1;

    public static final int dimens_276_dp = 0x7f0601c2;

    public static final int dimens_277_dp = 0x7f0601c3;

    public static final int dimens_278_dp = 0x7f0601c4;

    public static final int dimens_279_dp = 0x7f0601c5;

    public static final int dimens_27_5_dp = 0x7f0601bb;

    public static final int dimens_27_dp = 0x7f0601c6;

    public static final int dimens_280_dp = 0x7f0601c8;

    public static final int dimens_281_dp = 0x7f0601c9;

    public static final int dimens_282_dp = 0x7f0601ca;

    public static final int dimens_283_dp = 0x7f0601cb;

    public static final int dimens_284_dp = 0x7f0601cc;

    public static final int dimens_285_dp = 0x7f0601cd;

    public static final int dimens_286_dp = 0x7f0601ce;

    public static final int dimens_287_dp = 0x7f0601cf;

    public static final int dimens_288_dp = 0x7f0601d0;

    public static final int dimens_289_dp = 0x7f0601d1;

    /**
     * This name follows the two-digit-fraction pattern, and its ID 0x7f0601c7 sits between
     * dimens_27_dp at 0x7f0601c6 and dimens_280_dp at 0x7f0601c8. Should the resource be 28.39dp,
     * density 2.0 gives 56.78 pixels, which getDimensionPixelSize rounds to 57 and
     * getDimensionPixelOffset cuts to 56.
     */
    public static final int dimens_28_39_dp = 0x7f0601c7;

    public static final int dimens_28_dp = 0x7f0601d2;

    public static final int dimens_290_dp = 0x7f0601d4;

    public static final int dimens_291_dp = 0x7f0601d5;

    public static final int dimens_292_dp = 0x7f0601d6;

    public static final int dimens_293_dp = 0x7f0601d7;

    public static final int dimens_294_dp = 0x7f0601d8;

    public static final int dimens_295_dp = 0x7f0601d9;

    public static final int dimens_296_dp = 0x7f0601da;

    public static final int dimens_297_dp = 0x7f0601db;

    public static final int dimens_298_dp = 0x7f0601dc;

    public static final int dimens_299_dp = 0x7f0601dd;

    public static final int dimens_29_5_dp = 0x7f0601d3;

    public static final int dimens_29_dp = 0x7f0601de;

    /**
     * Holds 0x7f060168, placed right after dimens_1_dp at 0x7f060167, whereas dimens_2_dp holds
     * 0x7f0601df. The half-step and whole names for 2 are therefore 119 IDs apart.
     */
    public static final int dimens_2_5_dp = 0x7f060168;

    /**
     * The last name starting with 2. The next IDs belong to dimens_3_5_dp at 0x7f0601e0 and
     * dimens_30_5_dp at 0x7f0601e1, and dimens_300_dp follows at 0x7f0601e2.
     */
    public static final int dimens_2_dp = 0x7f0601df;

    public static final int dimens_300_dp = 0x7f0601e2;

    public static final int dimens_301_dp = 0x7f0601e3;

    public static final int dimens_302_dp = 0x7f0601e4;

    public static final int dimens_303_dp = 0x7f0601e5;

    public static final int dimens_304_dp = 0x7f0601e6;

    public static final int dimens_305_dp = 0x7f0601e7;

    public static final int dimens_306_dp = 0x7f0601e8;

    public static final int dimens_307_dp = 0x7f0601e9;

    public static final int dimens_308_dp = 0x7f0601ea;

    public static final int dimens_309_dp = 0x7f0601eb;

    public static final int dimens_30_5_dp = 0x7f0601e1;

    /**
     * Holds 0x7f0601ec, right after dimens_309_dp. If resolved as 30dp at density 2.625, the
     * length is 78.75 pixels; getDimensionPixelSize returns 79 and getDimensionPixelOffset 78.
     */
    public static final int dimens_30_dp = 0x7f0601ec;

    public static final int dimens_310_dp = 0x7f0601ed;

    public static final int dimens_311_dp = 0x7f0601ee;

    public static final int dimens_312_dp = 0x7f0601ef;

    public static final int dimens_313_dp = 0x7f0601f0;

    public static final int dimens_314_dp = 0x7f0601f1;

    public static final int dimens_315_dp = 0x7f0601f2;

    public static final int dimens_316_dp = 0x7f0601f3;

    public static final int dimens_317_dp = 0x7f0601f4;

    public static final int dimens_318_dp = 0x7f0601f5;

    public static final int dimens_319_dp = 0x7f0601f6;

    /**
     * Holds 0x7f0601f7, between dimens_319_dp and dimens_320_dp. From 31 through 33 no fractional
     * name comes between, so each short name sits directly between the 9 and 0 ends of the
     * neighboring three-digit runs.
     */
    public static final int dimens_31_dp = 0x7f0601f7;

    public static final int dimens_320_dp = 0x7f0601f8;

    public static final int dimens_321_dp = 0x7f0601f9;

    public static final int dimens_322_dp = 0x7f0601fa;

    public static final int dimens_323_dp = 0x7f0601fb;

    public static final int dimens_324_dp = 0x7f0601fc;

    public static final int dimens_325_dp = 0x7f0601fd;

    public static final int dimens_326_dp = 0x7f0601fe;

    public static final int dimens_327_dp = 0x7f0601ff;

    public static final int dimens_328_dp = 0x7f060200;

    public static final int dimens_329_dp = 0x7f060201;

    public static final int dimens_32_dp = 0x7f060202;

    public static final int dimens_330_dp = 0x7f060203;

    public static final int dimens_331_dp = 0x7f060204;

    public static final int dimens_332_dp = 0x7f060205;

    public static final int dimens_333_dp = 0x7f060206;

    public static final int dimens_334_dp = 0x7f060207;

    public static final int dimens_335_dp = 0x7f060208;

    public static final int dimens_336_dp = 0x7f060209;

    public static final int dimens_337_dp = 0x7f06020a;

    public static final int dimens_338_dp = 0x7f06020b;

    public static final int dimens_339_dp = 0x7f06020c;

    public static final int dimens_33_dp = 0x7f06020d;

    public static final int dimens_340_dp = 0x7f06020e;

    public static final int dimens_341_dp = 0x7f06020f;

    public static final int dimens_342_dp = 0x7f060210;

    public static final int dimens_343_dp = 0x7f060211;

    public static final int dimens_344_dp = 0x7f060212;

    public static final int dimens_345_dp = 0x7f060213;

    public static final int dimens_346_dp = 0x7f060214;

    public static final int dimens_347_dp = 0x7f060215;

    public static final int dimens_348_dp = 0x7f060216;

    public static final int dimens_349_dp = 0x7f060217;

    public static final int dimens_34_dp = 0x7f060218;

    public static final int dimens_350_dp = 0x7f06021a;

    public static final int dimens_351_dp = 0x7f06021b;

    public static final int dimens_352_dp = 0x7f06021c;

    public static final int dimens_353_dp = 0x7f06021d;

    public static final int dimens_354_dp = 0x7f06021e;

    public static final int dimens_355_dp = 0x7f06021f;

    public static final int dimens_356_dp = 0x7f060220;

    public static final int dimens_357_dp = 0x7f060221;

    public static final int dimens_358_dp = 0x7f060222;

    public static final int dimens_359_dp = 0x7f060223;

    /**
     * Holds 0x7f060219, between dimens_34_dp and dimens_350_dp. As with the other half-step names,
     * the whole-number entry for 35 comes much later, at 0x7f060224.
     */
    public static final int dimens_35_5_dp = 0x7f060219;

    public static final int dimens_35_dp = 0x7f060224;

    public static final int dimens_360_dp = 0x7f060225;

    public static final int dimens_361_dp = 0x7f060226;

    public static final int dimens_362_dp = 0x7f060227;

    public static final int dimens_363_dp = 0x7f060228;

    public static final int dimens_364_dp = 0x7f060229;

    public static final int dimens_365_dp = 0x7f06022a;

    public static final int dimens_366_dp = 0x7f06022b;

    public static final int dimens_367_dp = 0x7f06022c;

    public static final int dimens_368_dp = 0x7f06022d;

    public static final int dimens_369_dp = 0x7f06022e;

    public static final int dimens_36_dp = 0x7f06022f;

    public static final int dimens_370_dp = 0x7f060230;

    public static final int dimens_371_dp = 0x7f060231;

    public static final int dimens_372_dp = 0x7f060232;

    public static final int dimens_373_dp = 0x7f060233;

    public static final int dimens_374_dp = 0x7f060234;

    public static final int dimens_375_dp = 0x7f060235;

    public static final int dimens_376_dp = 0x7f060236;

    public static final int dimens_377_dp = 0x7f060237;

    public static final int dimens_378_dp = 0x7f060238;

    public static final int dimens_379_dp = 0x7f060239;

    public static final int dimens_37_dp = 0x7f06023a;

    public static final int dimens_380_dp = 0x7f06023b;

    public static final int dimens_381_dp = 0x7f06023c;

    public static final int dimens_382_dp = 0x7f06023d;

    public static final int dimens_383_dp = 0x7f06023e;

    public static final int dimens_384_dp = 0x7f06023f;

    public static final int dimens_385_dp = 0x7f060240;

    public static final int dimens_386_dp = 0x7f060241;

    public static final int dimens_387_dp = 0x7f060242;

    public static final int dimens_388_dp = 0x7f060243;

    public static final int dimens_389_dp = 0x7f060244;

    public static final int dimens_38_dp = 0x7f060245;

    public static final int dimens_390_dp = 0x7f060246;

    public static final int dimens_391_dp = 0x7f060247;

    public static final int dimens_392_dp = 0x7f060248;

    public static final int dimens_393_dp = 0x7f060249;

    public static final int dimens_394_dp = 0x7f06024a;

    public static final int dimens_395_dp = 0x7f06024b;

    public static final int dimens_396_dp = 0x7f06024c;

    public static final int dimens_397_dp = 0x7f06024d;

    public static final int dimens_398_dp = 0x7f06024e;

    public static final int dimens_399_dp = 0x7f06024f;

    public static final int dimens_39_dp = 0x7f060250;

    /**
     * Holds 0x7f0601e0, right after dimens_2_dp. If the resource is 3.5dp, density 1.0 gives 3.5
     * pixels, which getDimensionPixelSize rounds to 4 and getDimensionPixelOffset truncates to 3.
     */
    public static final int dimens_3_5_dp = 0x7f0601e0;

    public static final int dimens_3_dp = 0x7f060251;

    public static final int dimens_400_dp = 0x7f060253;

    public static final int dimens_401_dp = 0x7f060254;

    public static final int dimens_402_dp = 0x7f060255;

    public static final int dimens_403_dp = 0x7f060256;

    public static final int dimens_404_dp = 0x7f060257;

    public static final int dimens_405_dp = 0x7f060258;

    public static final int dimens_406_dp = 0x7f060259;

    public static final int dimens_407_dp = 0x7f06025a;

    public static final int dimens_408_dp = 0x7f06025b;

    public static final int dimens_409_dp = 0x7f06025c;

    /**
     * Holds 0x7f06025d, which is 2131100253. Casting a getDimension result to int by hand
     * truncates the same way getDimensionPixelOffset does, so the rounding is set by which method
     * or cast the caller chooses, not by this ID.
     */
    public static final int dimens_40_dp = 0x7f06025d;

    public static final int dimens_410_dp = 0x7f06025e;

    public static final int dimens_411_dp = 0x7f06025f;

    public static final int dimens_412_dp = 0x7f060260;

    public static final int dimens_413_dp = 0x7f060261;

    public static final int dimens_414_dp = 0x7f060262;

    public static final int dimens_415_dp = 0x7f060263;

    public static final int dimens_416_dp = 0x7f060264;

    public static final int dimens_417_dp = 0x7f060265;

    public static final int dimens_418_dp = 0x7f060266;

    public static final int dimens_419_dp = 0x7f060267;

    public static final int dimens_41_dp = 0x7f060268;

    public static final int dimens_420_dp = 0x7f06026a;

    public static final int dimens_421_dp = 0x7f06026b;

    public static final int dimens_422_dp = 0x7f06026c;

    public static final int dimens_423_dp = 0x7f06026d;

    public static final int dimens_424_dp = 0x7f06026e;

    public static final int dimens_425_dp = 0x7f06026f;

    public static final int dimens_426_dp = 0x7f060270;

    public static final int dimens_427_dp = 0x7f060271;

    public static final int dimens_428_dp = 0x7f060272;

    public static final int dimens_429_dp = 0x7f060273;

    /**
     * Holds 0x7f060269, between dimens_41_dp and dimens_420_dp. If it resolves to 42.5dp at
     * density 1.5, the result is 63.75 pixels: 64 from getDimensionPixelSize, 63 from
     * getDimensionPixelOffset.
     */
    public static final int dimens_42_5_dp = 0x7f060269;

    public static final int dimens_42_dp = 0x7f060274;

    public static final int dimens_430_dp = 0x7f060275;

    public static final int dimens_431_dp = 0x7f060276;

    public static final int dimens_432_dp = 0x7f060277;

    public static final int dimens_433_dp = 0x7f060278;

    public static final int dimens_434_dp = 0x7f060279;

    public static final int dimens_435_dp = 0x7f06027a;

    public static final int dimens_436_dp = 0x7f06027b;

    public static final int dimens_437_dp = 0x7f06027c;

    public static final int dimens_438_dp = 0x7f06027d;

    public static final int dimens_439_dp = 0x7f06027e;

    public static final int dimens_43_dp = 0x7f06027f;

    public static final int dimens_440_dp = 0x7f060280;

    public static final int dimens_441_dp = 0x7f060281;

    public static final int dimens_442_dp = 0x7f060282;

    public static final int dimens_443_dp = 0x7f060283;

    public static final int dimens_444_dp = 0x7f060284;

    public static final int dimens_445_dp = 0x7f060285;

    public static final int dimens_446_dp = 0x7f060286;

    public static final int dimens_447_dp = 0x7f060287;

    public static final int dimens_448_dp = 0x7f060288;

    public static final int dimens_449_dp = 0x7f060289;

    public static final int dimens_44_dp = 0x7f06028a;

    public static final int dimens_450_dp = 0x7f06028b;

    public static final int dimens_451_dp = 0x7f06028c;

    public static final int dimens_452_dp = 0x7f06028d;

    public static final int dimens_453_dp = 0x7f06028e;

    public static final int dimens_454_dp = 0x7f06028f;

    public static final int dimens_455_dp = 0x7f060290;

    public static final int dimens_456_dp = 0x7f060291;

    public static final int dimens_457_dp = 0x7f060292;

    public static final int dimens_458_dp = 0x7f060293;

    public static final int dimens_459_dp = 0x7f060294;

    public static final int dimens_45_dp = 0x7f060295;

    public static final int dimens_460_dp = 0x7f060296;

    public static final int dimens_461_dp = 0x7f060297;

    public static final int dimens_462_dp = 0x7f060298;

    public static final int dimens_463_dp = 0x7f060299;

    public static final int dimens_464_dp = 0x7f06029a;

    public static final int dimens_465_dp = 0x7f06029b;

    public static final int dimens_466_dp = 0x7f06029c;

    public static final int dimens_467_dp = 0x7f06029d;

    public static final int dimens_468_dp = 0x7f06029e;

    public static final int dimens_469_dp = 0x7f06029f;

    public static final int dimens_46_dp = 0x7f0602a0;

    public static final int dimens_470_dp = 0x7f0602a1;

    public static final int dimens_471_dp = 0x7f0602a2;

    public static final int dimens_472_dp = 0x7f0602a3;

    public static final int dimens_473_dp = 0x7f0602a4;

    public static final int dimens_474_dp = 0x7f0602a5;

    public static final int dimens_475_dp = 0x7f0602a6;

    public static final int dimens_476_dp = 0x7f0602a7;

    public static final int dimens_477_dp = 0x7f0602a8;

    public static final int dimens_478_dp = 0x7f0602a9;

    public static final int dimens_479_dp = 0x7f0602aa;

    public static final int dimens_47_dp = 0x7f0602ab;

    public static final int dimens_480_dp = 0x7f0602ac;

    public static final int dimens_481_dp = 0x7f0602ad;

    public static final int dimens_482_dp = 0x7f0602ae;

    public static final int dimens_483_dp = 0x7f0602af;

    public static final int dimens_484_dp = 0x7f0602b0;

    public static final int dimens_485_dp = 0x7f0602b1;

    public static final int dimens_486_dp = 0x7f0602b2;

    public static final int dimens_487_dp = 0x7f0602b3;

    public static final int dimens_488_dp = 0x7f0602b4;

    public static final int dimens_489_dp = 0x7f0602b5;

    public static final int dimens_48_dp = 0x7f0602b6;

    public static final int dimens_490_dp = 0x7f0602b7;

    public static final int dimens_491_dp = 0x7f0602b8;

    public static final int dimens_492_dp = 0x7f0602b9;

    public static final int dimens_493_dp = 0x7f0602ba;

    public static final int dimens_494_dp = 0x7f0602bb;

    public static final int dimens_495_dp = 0x7f0602bc;

    public static final int dimens_496_dp = 0x7f0602bd;

    public static final int dimens_497_dp = 0x7f0602be;

    public static final int dimens_498_dp = 0x7f0602bf;

    public static final int dimens_499_dp = 0x7f0602c0;

    public static final int dimens_49_dp = 0x7f0602c1;

    public static final int dimens_4_5_dp = 0x7f060252;

    /**
     * Reading a constant variable such as this one does not trigger initialization of the class,
     * and after javac inlines the number, the reading code does not even refer to this class at
     * run time.
     */
    public static final int dimens_4_dp = 0x7f0602c2;

    public static final int dimens_500_dp = 0x7f0602c4;

    public static final int dimens_501_dp = 0x7f0602c5;

    public static final int dimens_502_dp = 0x7f0602c6;

    public static final int dimens_503_dp = 0x7f0602c7;

    public static final int dimens_504_dp = 0x7f0602c8;

    public static final int dimens_505_dp = 0x7f0602c9;

    public static final int dimens_506_dp = 0x7f0602ca;

    public static final int dimens_507_dp = 0x7f0602cb;

    public static final int dimens_508_dp = 0x7f0602cc;

    public static final int dimens_509_dp = 0x7f0602cd;

    /**
     * Holds 0x7f0602ce, 2131100366 in decimal. An ID can be compared only for identity, as when
     * matching a stored ID against this field, never for magnitude: comparing it with
     * dimens_5_dp's 0x7f060333 would call 5 the larger.
     */
    public static final int dimens_50_dp = 0x7f0602ce;

    public static final int dimens_510_dp = 0x7f0602cf;

    public static final int dimens_511_dp = 0x7f0602d0;

    public static final int dimens_512_dp = 0x7f0602d1;

    public static final int dimens_513_dp = 0x7f0602d2;

    public static final int dimens_514_dp = 0x7f0602d3;

    public static final int dimens_515_dp = 0x7f0602d4;

    public static final int dimens_516_dp = 0x7f0602d5;

    public static final int dimens_517_dp = 0x7f0602d6;

    public static final int dimens_518_dp = 0x7f0602d7;

    public static final int dimens_519_dp = 0x7f0602d8;

    public static final int dimens_51_dp = 0x7f0602d9;

    public static final int dimens_520_dp = 0x7f0602da;

    public static final int dimens_521_dp = 0x7f0602db;

    public static final int dimens_522_dp = 0x7f0602dc;

    public static final int dimens_523_dp = 0x7f0602dd;

    public static final int dimens_524_dp = 0x7f0602de;

    public static final int dimens_525_dp = 0x7f0602df;

    public static final int dimens_526_dp = 0x7f0602e0;

    public static final int dimens_527_dp = 0x7f0602e1;

    public static final int dimens_528_dp = 0x7f0602e2;

    public static final int dimens_529_dp = 0x7f0602e3;

    public static final int dimens_52_dp = 0x7f0602e4;

    public static final int dimens_530_dp = 0x7f0602e5;

    public static final int dimens_531_dp = 0x7f0602e6;

    public static final int dimens_532_dp = 0x7f0602e7;

    public static final int dimens_533_dp = 0x7f0602e8;

    public static final int dimens_534_dp = 0x7f0602e9;

    public static final int dimens_535_dp = 0x7f0602ea;

    public static final int dimens_536_dp = 0x7f0602eb;

    public static final int dimens_537_dp = 0x7f0602ec;

    public static final int dimens_538_dp = 0x7f0602ed;

    public static final int dimens_539_dp = 0x7f0602ee;

    public static final int dimens_53_dp = 0x7f0602ef;

    public static final int dimens_540_dp = 0x7f0602f0;

    public static final int dimens_541_dp = 0x7f0602f1;

    public static final int dimens_542_dp = 0x7f0602f2;

    public static final int dimens_543_dp = 0x7f0602f3;

    public static final int dimens_544_dp = 0x7f0602f4;

    public static final int dimens_545_dp = 0x7f0602f5;

    public static final int dimens_546_dp = 0x7f0602f6;

    public static final int dimens_547_dp = 0x7f0602f7;

    public static final int dimens_548_dp = 0x7f0602f8;

    public static final int dimens_549_dp = 0x7f0602f9;

    public static final int dimens_54_dp = 0x7f0602fa;

    public static final int dimens_550_dp = 0x7f0602fc;

    public static final int dimens_551_dp = 0x7f0602fd;

    public static final int dimens_552_dp = 0x7f0602fe;

    public static final int dimens_553_dp = 0x7f0602ff;

    public static final int dimens_554_dp = 0x7f060300;

    public static final int dimens_555_dp = 0x7f060301;

    public static final int dimens_556_dp = 0x7f060302;

    public static final int dimens_557_dp = 0x7f060303;

    public static final int dimens_558_dp = 0x7f060304;

    public static final int dimens_559_dp = 0x7f060305;

    /**
     * Numbered 0x7f0602fb, between dimens_54_dp and dimens_550_dp. If resolved as 55.5dp at
     * density 3.0, the result is exactly 166.5 pixels, which getDimensionPixelSize rounds up to
     * 167.
     */
    public static final int dimens_55_5_dp = 0x7f0602fb;

    public static final int dimens_55_dp = 0x7f060306;

    public static final int dimens_560_dp = 0x7f060307;

    public static final int dimens_561_dp = 0x7f060308;

    public static final int dimens_562_dp = 0x7f060309;

    public static final int dimens_563_dp = 0x7f06030a;

    public static final int dimens_564_dp = 0x7f06030b;

    public static final int dimens_565_dp = 0x7f06030c;

    public static final int dimens_566_dp = 0x7f06030d;

    public static final int dimens_567_dp = 0x7f06030e;

    public static final int dimens_568_dp = 0x7f06030f;

    public static final int dimens_569_dp = 0x7f060310;

    public static final int dimens_56_dp = 0x7f060311;

    public static final int dimens_570_dp = 0x7f060312;

    public static final int dimens_571_dp = 0x7f060313;

    public static final int dimens_572_dp = 0x7f060314;

    public static final int dimens_573_dp = 0x7f060315;

    public static final int dimens_574_dp = 0x7f060316;

    public static final int dimens_575_dp = 0x7f060317;

    public static final int dimens_576_dp = 0x7f060318;

    public static final int dimens_577_dp = 0x7f060319;

    public static final int dimens_578_dp = 0x7f06031a;

    public static final int dimens_579_dp = 0x7f06031b;

    public static final int dimens_57_dp = 0x7f06031c;

    public static final int dimens_580_dp = 0x7f06031d;

    public static final int dimens_581_dp = 0x7f06031e;

    public static final int dimens_582_dp = 0x7f06031f;

    public static final int dimens_583_dp = 0x7f060320;

    public static final int dimens_584_dp = 0x7f060321;

    public static final int dimens_585_dp = 0x7f060322;

    public static final int dimens_586_dp = 0x7f060323;

    public static final int dimens_587_dp = 0x7f060324;

    public static final int dimens_588_dp = 0x7f060325;

    public static final int dimens_589_dp = 0x7f060326;

    public static final int dimens_58_dp = 0x7f060327;

    public static final int dimens_590_dp = 0x7f060328;

    public static final int dimens_591_dp = 0x7f060329;

    public static final int dimens_592_dp = 0x7f06032a;

    public static final int dimens_593_dp = 0x7f06032b;

    public static final int dimens_594_dp = 0x7f06032c;

    public static final int dimens_595_dp = 0x7f06032d;

    public static final int dimens_596_dp = 0x7f06032e;

    public static final int dimens_597_dp = 0x7f06032f;

    public static final int dimens_598_dp = 0x7f060330;

    public static final int dimens_599_dp = 0x7f060331;

    public static final int dimens_59_dp = 0x7f060332;

    public static final int dimens_5_5_dp = 0x7f0602c3;

    /**
     * Since every reading class holds its own inlined copy of this number, changing a value here
     * means all classes that read it must be recompiled. Otherwise they keep passing the previous
     * ID to Resources.
     */
    public static final int dimens_5_dp = 0x7f060333;

    public static final int dimens_600_dp = 0x7f060335;

    public static final int dimens_601_dp = 0x7f060336;

    public static final int dimens_602_dp = 0x7f060337;

    public static final int dimens_603_dp = 0x7f060338;

    public static final int dimens_604_dp = 0x7f060339;

    public static final int dimens_605_dp = 0x7f06033a;

    public static final int dimens_606_dp = 0x7f06033b;

    public static final int dimens_607_dp = 0x7f06033c;

    public static final int dimens_608_dp = 0x7f06033d;

    public static final int dimens_609_dp = 0x7f06033e;

    public static final int dimens_60_dp = 0x7f06033f;

    public static final int dimens_610_dp = 0x7f060340;

    public static final int dimens_611_dp = 0x7f060341;

    public static final int dimens_612_dp = 0x7f060342;

    public static final int dimens_613_dp = 0x7f060343;

    public static final int dimens_614_dp = 0x7f060344;

    public static final int dimens_615_dp = 0x7f060345;

    public static final int dimens_616_dp = 0x7f060346;

    public static final int dimens_617_dp = 0x7f060347;

    public static final int dimens_618_dp = 0x7f060348;

    public static final int dimens_619_dp = 0x7f060349;

    public static final int dimens_61_dp = 0x7f06034a;

    public static final int dimens_620_dp = 0x7f06034b;

    public static final int dimens_621_dp = 0x7f06034c;

    public static final int dimens_622_dp = 0x7f06034d;

    public static final int dimens_623_dp = 0x7f06034e;

    public static final int dimens_624_dp = 0x7f06034f;

    public static final int dimens_625_dp = 0x7f060350;

    public static final int dimens_626_dp = 0x7f060351;

    public static final int dimens_627_dp = 0x7f060352;

    public static final int dimens_628_dp = 0x7f060353;

    public static final int dimens_629_dp = 0x7f060354;

    public static final int dimens_62_dp = 0x7f060355;

    public static final int dimens_630_dp = 0x7f060356;

    public static final int dimens_631_dp = 0x7f060357;

    public static final int dimens_632_dp = 0x7f060358;

    public static final int dimens_633_dp = 0x7f060359;

    public static final int dimens_634_dp = 0x7f06035a;

    public static final int dimens_635_dp = 0x7f06035b;

    public static final int dimens_636_dp = 0x7f06035c;

    public static final int dimens_637_dp = 0x7f06035d;

    public static final int dimens_638_dp = 0x7f06035e;

    public static final int dimens_639_dp = 0x7f06035f;

    public static final int dimens_63_dp = 0x7f060360;

    public static final int dimens_640_dp = 0x7f060361;

    public static final int dimens_641_dp = 0x7f060362;

    public static final int dimens_642_dp = 0x7f060363;

    public static final int dimens_643_dp = 0x7f060364;

    public static final int dimens_644_dp = 0x7f060365;

    public static final int dimens_645_dp = 0x7f060366;

    public static final int dimens_646_dp = 0x7f060367;

    public static final int dimens_647_dp = 0x7f060368;

    public static final int dimens_648_dp = 0x7f060369;

    public static final int dimens_649_dp = 0x7f06036a;

    public static final int dimens_64_dp = 0x7f06036b;

    public static final int dimens_650_dp = 0x7f06036c;

    public static final int dimens_651_dp = 0x7f06036d;

    public static final int dimens_652_dp = 0x7f06036e;

    public static final int dimens_653_dp = 0x7f06036f;

    public static final int dimens_654_dp = 0x7f060370;

    public static final int dimens_655_dp = 0x7f060371;

    public static final int dimens_656_dp = 0x7f060372;

    public static final int dimens_657_dp = 0x7f060373;

    public static final int dimens_658_dp = 0x7f060374;

    public static final int dimens_659_dp = 0x7f060375;

    public static final int dimens_65_dp = 0x7f060376;

    public static final int dimens_660_dp = 0x7f060377;

    public static final int dimens_661_dp = 0x7f060378;

    public static final int dimens_662_dp = 0x7f060379;

    public static final int dimens_663_dp = 0x7f06037a;

    public static final int dimens_664_dp = 0x7f06037b;

    public static final int dimens_665_dp = 0x7f06037c;

    public static final int dimens_666_dp = 0x7f06037d;

    public static final int dimens_667_dp = 0x7f06037e;

    public static final int dimens_668_dp = 0x7f06037f;

    public static final int dimens_669_dp = 0x7f060380;

    public static final int dimens_66_dp = 0x7f060381;

    public static final int dimens_670_dp = 0x7f060382;

    public static final int dimens_671_dp = 0x7f060383;

    public static final int dimens_672_dp = 0x7f060384;

    public static final int dimens_673_dp = 0x7f060385;

    public static final int dimens_674_dp = 0x7f060386;

    public static final int dimens_675_dp = 0x7f060387;

    public static final int dimens_676_dp = 0x7f060388;

    public static final int dimens_677_dp = 0x7f060389;

    public static final int dimens_678_dp = 0x7f06038a;

    public static final int dimens_679_dp = 0x7f06038b;

    public static final int dimens_67_dp = 0x7f06038c;

    public static final int dimens_680_dp = 0x7f06038d;

    public static final int dimens_681_dp = 0x7f06038e;

    public static final int dimens_682_dp = 0x7f06038f;

    public static final int dimens_683_dp = 0x7f060390;

    public static final int dimens_684_dp = 0x7f060391;

    public static final int dimens_685_dp = 0x7f060392;

    public static final int dimens_686_dp = 0x7f060393;

    public static final int dimens_687_dp = 0x7f060394;

    public static final int dimens_688_dp = 0x7f060395;

    public static final int dimens_689_dp = 0x7f060396;

    public static final int dimens_68_dp = 0x7f060397;

    public static final int dimens_690_dp = 0x7f060398;

    public static final int dimens_691_dp = 0x7f060399;

    public static final int dimens_692_dp = 0x7f06039a;

    public static final int dimens_693_dp = 0x7f06039b;

    public static final int dimens_694_dp = 0x7f06039c;

    public static final int dimens_695_dp = 0x7f06039d;

    public static final int dimens_696_dp = 0x7f06039e;

    public static final int dimens_697_dp = 0x7f06039f;

    public static final int dimens_698_dp = 0x7f0603a0;

    public static final int dimens_699_dp = 0x7f0603a1;

    public static final int dimens_69_dp = 0x7f0603a2;

    /**
     * Holds 0x7f060334, between dimens_5_dp and dimens_600_dp. If it resolves to 6.5dp at density
     * 1.5, the length is 9.75 pixels, giving 10 from getDimensionPixelSize and 9 from
     * getDimensionPixelOffset.
     */
    public static final int dimens_6_5_dp = 0x7f060334;

    public static final int dimens_6_dp = 0x7f0603a3;

    public static final int dimens_700_dp = 0x7f0603a5;

    public static final int dimens_701_dp = 0x7f0603a6;

    public static final int dimens_702_dp = 0x7f0603a7;

    public static final int dimens_703_dp = 0x7f0603a8;

    public static final int dimens_704_dp = 0x7f0603a9;

    public static final int dimens_705_dp = 0x7f0603aa;

    public static final int dimens_706_dp = 0x7f0603ab;

    public static final int dimens_707_dp = 0x7f0603ac;

    public static final int dimens_708_dp = 0x7f0603ad;

    public static final int dimens_709_dp = 0x7f0603ae;

    /**
     * Holds 0x7f0603af, after dimens_709_dp. Methods such as View.setPadding take raw pixel ints,
     * so the ID must first go through getDimensionPixelSize or getDimensionPixelOffset before it
     * reaches them.
     */
    public static final int dimens_70_dp = 0x7f0603af;

    public static final int dimens_710_dp = 0x7f0603b0;

    public static final int dimens_711_dp = 0x7f0603b1;

    public static final int dimens_712_dp = 0x7f0603b2;

    public static final int dimens_713_dp = 0x7f0603b3;

    public static final int dimens_714_dp = 0x7f0603b4;

    public static final int dimens_715_dp = 0x7f0603b5;

    public static final int dimens_716_dp = 0x7f0603b6;

    public static final int dimens_717_dp = 0x7f0603b7;

    public static final int dimens_718_dp = 0x7f0603b8;

    public static final int dimens_719_dp = 0x7f0603b9;

    public static final int dimens_71_dp = 0x7f0603ba;

    public static final int dimens_720_dp = 0x7f0603bb;

    public static final int dimens_721_dp = 0x7f0603bc;

    public static final int dimens_722_dp = 0x7f0603bd;

    public static final int dimens_723_dp = 0x7f0603be;

    public static final int dimens_724_dp = 0x7f0603bf;

    public static final int dimens_725_dp = 0x7f0603c0;

    public static final int dimens_726_dp = 0x7f0603c1;

    public static final int dimens_727_dp = 0x7f0603c2;

    public static final int dimens_728_dp = 0x7f0603c3;

    public static final int dimens_729_dp = 0x7f0603c4;

    public static final int dimens_72_dp = 0x7f0603c5;

    public static final int dimens_730_dp = 0x7f0603c6;

    public static final int dimens_731_dp = 0x7f0603c7;

    public static final int dimens_732_dp = 0x7f0603c8;

    public static final int dimens_733_dp = 0x7f0603c9;

    public static final int dimens_734_dp = 0x7f0603ca;

    public static final int dimens_735_dp = 0x7f0603cb;

    public static final int dimens_736_dp = 0x7f0603cc;

    public static final int dimens_737_dp = 0x7f0603cd;

    public static final int dimens_738_dp = 0x7f0603ce;

    public static final int dimens_739_dp = 0x7f0603cf;

    public static final int dimens_73_dp = 0x7f0603d0;

    public static final int dimens_740_dp = 0x7f0603d1;

    public static final int dimens_741_dp = 0x7f0603d2;

    public static final int dimens_742_dp = 0x7f0603d3;

    public static final int dimens_743_dp = 0x7f0603d4;

    public static final int dimens_744_dp = 0x7f0603d5;

    public static final int dimens_745_dp = 0x7f0603d6;

    public static final int dimens_746_dp = 0x7f0603d7;

    public static final int dimens_747_dp = 0x7f0603d8;

    public static final int dimens_748_dp = 0x7f0603d9;

    public static final int dimens_749_dp = 0x7f0603da;

    public static final int dimens_74_dp = 0x7f0603db;

    public static final int dimens_750_dp = 0x7f0603dc;

    public static final int dimens_751_dp = 0x7f0603dd;

    public static final int dimens_752_dp = 0x7f0603de;

    public static final int dimens_753_dp = 0x7f0603df;

    public static final int dimens_754_dp = 0x7f0603e0;

    public static final int dimens_755_dp = 0x7f0603e1;

    public static final int dimens_756_dp = 0x7f0603e2;

    public static final int dimens_757_dp = 0x7f0603e3;

    public static final int dimens_758_dp = 0x7f0603e4;

    public static final int dimens_759_dp = 0x7f0603e5;

    public static final int dimens_75_dp = 0x7f0603e6;

    public static final int dimens_760_dp = 0x7f0603e7;

    public static final int dimens_761_dp = 0x7f0603e8;

    public static final int dimens_762_dp = 0x7f0603e9;

    public static final int dimens_763_dp = 0x7f0603ea;

    public static final int dimens_764_dp = 0x7f0603eb;

    public static final int dimens_765_dp = 0x7f0603ec;

    public static final int dimens_766_dp = 0x7f0603ed;

    public static final int dimens_767_dp = 0x7f0603ee;

    public static final int dimens_768_dp = 0x7f0603ef;

    public static final int dimens_769_dp = 0x7f0603f0;

    public static final int dimens_76_dp = 0x7f0603f1;

    public static final int dimens_770_dp = 0x7f0603f2;

    public static final int dimens_771_dp = 0x7f0603f3;

    public static final int dimens_772_dp = 0x7f0603f4;

    public static final int dimens_773_dp = 0x7f0603f5;

    public static final int dimens_774_dp = 0x7f0603f6;

    public static final int dimens_775_dp = 0x7f0603f7;

    public static final int dimens_776_dp = 0x7f0603f8;

    public static final int dimens_777_dp = 0x7f0603f9;

    public static final int dimens_778_dp = 0x7f0603fa;

    public static final int dimens_779_dp = 0x7f0603fb;

    public static final int dimens_77_dp = 0x7f0603fc;

    public static final int dimens_780_dp = 0x7f0603fe;

    public static final int dimens_781_dp = 0x7f0603ff;

    public static final int dimens_782_dp = 0x7f060400;

    public static final int dimens_783_dp = 0x7f060401;

    public static final int dimens_784_dp = 0x7f060402;

    public static final int dimens_785_dp = 0x7f060403;

    public static final int dimens_786_dp = 0x7f060404;

    public static final int dimens_787_dp = 0x7f060405;

    public static final int dimens_788_dp = 0x7f060406;

    public static final int dimens_789_dp = 0x7f060407;

    /**
     * The only fractional name between dimens_77_dp and dimens_780_dp, at 0x7f0603fd. At density
     * 2.0 a 78.5dp resource gives 157 pixels, a whole number, so all pixel methods agree.
     */
    public static final int dimens_78_5_dp = 0x7f0603fd;

    public static final int dimens_78_dp = 0x7f060408;

    public static final int dimens_790_dp = 0x7f060409;

    public static final int dimens_791_dp = 0x7f06040a;

    public static final int dimens_792_dp = 0x7f06040b;

    public static final int dimens_793_dp = 0x7f06040c;

    public static final int dimens_794_dp = 0x7f06040d;

    public static final int dimens_795_dp = 0x7f06040e;

    public static final int dimens_796_dp = 0x7f06040f;

    public static final int dimens_797_dp = 0x7f060410;

    public static final int dimens_798_dp = 0x7f060411;

    public static final int dimens_799_dp = 0x7f060412;

    public static final int dimens_79_dp = 0x7f060413;

    public static final int dimens_7_5_dp = 0x7f0603a4;

    /**
     * Holds 0x7f060414. It is followed by dimens_8_5_dp at 0x7f060415 and dimens_800_dp at
     * 0x7f060416, the same arrangement that appears after each single-digit whole name.
     */
    public static final int dimens_7_dp = 0x7f060414;

    public static final int dimens_800_dp = 0x7f060416;

    public static final int dimens_801_dp = 0x7f060417;

    public static final int dimens_802_dp = 0x7f060418;

    public static final int dimens_803_dp = 0x7f060419;

    public static final int dimens_804_dp = 0x7f06041a;

    public static final int dimens_805_dp = 0x7f06041b;

    public static final int dimens_806_dp = 0x7f06041c;

    public static final int dimens_807_dp = 0x7f06041d;

    public static final int dimens_808_dp = 0x7f06041e;

    public static final int dimens_809_dp = 0x7f06041f;

    /**
     * Holds 0x7f060420, which is 2131100704. Should the resource be 80dp, density 2.625 gives 210
     * pixels, and density 1.75 gives 140, both whole.
     */
    public static final int dimens_80_dp = 0x7f060420;

    public static final int dimens_810_dp = 0x7f060421;

    public static final int dimens_811_dp = 0x7f060422;

    public static final int dimens_812_dp = 0x7f060423;

    public static final int dimens_813_dp = 0x7f060424;

    public static final int dimens_814_dp = 0x7f060425;

    public static final int dimens_815_dp = 0x7f060426;

    public static final int dimens_816_dp = 0x7f060427;

    public static final int dimens_817_dp = 0x7f060428;

    public static final int dimens_818_dp = 0x7f060429;

    public static final int dimens_819_dp = 0x7f06042a;

    public static final int dimens_81_dp = 0x7f06042b;

    public static final int dimens_820_dp = 0x7f06042c;

    public static final int dimens_821_dp = 0x7f06042d;

    public static final int dimens_822_dp = 0x7f06042e;

    public static final int dimens_823_dp = 0x7f06042f;

    public static final int dimens_824_dp = 0x7f060430;

    public static final int dimens_825_dp = 0x7f060431;

    public static final int dimens_826_dp = 0x7f060432;

    public static final int dimens_827_dp = 0x7f060433;

    public static final int dimens_828_dp = 0x7f060434;

    public static final int dimens_829_dp = 0x7f060435;

    public static final int dimens_82_dp = 0x7f060436;

    public static final int dimens_830_dp = 0x7f060437;

    public static final int dimens_831_dp = 0x7f060438;

    public static final int dimens_832_dp = 0x7f060439;

    public static final int dimens_833_dp = 0x7f06043a;

    public static final int dimens_834_dp = 0x7f06043b;

    public static final int dimens_835_dp = 0x7f06043c;

    public static final int dimens_836_dp = 0x7f06043d;

    public static final int dimens_837_dp = 0x7f06043e;

    public static final int dimens_838_dp = 0x7f06043f;

    public static final int dimens_839_dp = 0x7f060440;

    public static final int dimens_83_dp = 0x7f060441;

    public static final int dimens_840_dp = 0x7f060442;

    public static final int dimens_841_dp = 0x7f060443;

    public static final int dimens_842_dp = 0x7f060444;

    public static final int dimens_843_dp = 0x7f060445;

    public static final int dimens_844_dp = 0x7f060446;

    public static final int dimens_845_dp = 0x7f060447;

    public static final int dimens_846_dp = 0x7f060448;

    public static final int dimens_847_dp = 0x7f060449;

    public static final int dimens_848_dp = 0x7f06044a;

    public static final int dimens_849_dp = 0x7f06044b;

    public static final int dimens_84_dp = 0x7f06044c;

    public static final int dimens_850_dp = 0x7f06044d;

    public static final int dimens_851_dp = 0x7f06044e;

    public static final int dimens_852_dp = 0x7f06044f;

    public static final int dimens_853_dp = 0x7f060450;

    public static final int dimens_854_dp = 0x7f060451;

    public static final int dimens_855_dp = 0x7f060452;

    public static final int dimens_856_dp = 0x7f060453;

    public static final int dimens_857_dp = 0x7f060454;

    public static final int dimens_858_dp = 0x7f060455;

    public static final int dimens_859_dp = 0x7f060456;

    public static final int dimens_85_dp = 0x7f060457;

    public static final int dimens_860_dp = 0x7f060458;

    public static final int dimens_861_dp = 0x7f060459;

    public static final int dimens_862_dp = 0x7f06045a;

    public static final int dimens_863_dp = 0x7f06045b;

    public static final int dimens_864_dp = 0x7f06045c;

    public static final int dimens_865_dp = 0x7f06045d;

    public static final int dimens_866_dp = 0x7f06045e;

    public static final int dimens_867_dp = 0x7f06045f;

    public static final int dimens_868_dp = 0x7f060460;

    public static final int dimens_869_dp = 0x7f060461;

    public static final int dimens_86_dp = 0x7f060462;

    public static final int dimens_870_dp = 0x7f060463;

    public static final int dimens_871_dp = 0x7f060464;

    public static final int dimens_872_dp = 0x7f060465;

    public static final int dimens_873_dp = 0x7f060466;

    public static final int dimens_874_dp = 0x7f060467;

    public static final int dimens_875_dp = 0x7f060468;

    public static final int dimens_876_dp = 0x7f060469;

    public static final int dimens_877_dp = 0x7f06046a;

    public static final int dimens_878_dp = 0x7f06046b;

    public static final int dimens_879_dp = 0x7f06046c;

    public static final int dimens_87_dp = 0x7f06046d;

    public static final int dimens_880_dp = 0x7f06046e;

    public static final int dimens_881_dp = 0x7f06046f;

    public static final int dimens_882_dp = 0x7f060470;

    public static final int dimens_883_dp = 0x7f060471;

    public static final int dimens_884_dp = 0x7f060472;

    public static final int dimens_885_dp = 0x7f060473;

    public static final int dimens_886_dp = 0x7f060474;

    public static final int dimens_887_dp = 0x7f060475;

    public static final int dimens_888_dp = 0x7f060476;

    public static final int dimens_889_dp = 0x7f060477;

    public static final int dimens_88_dp = 0x7f060478;

    public static final int dimens_890_dp = 0x7f060479;

    public static final int dimens_891_dp = 0x7f06047a;

    public static final int dimens_892_dp = 0x7f06047b;

    public static final int dimens_893_dp = 0x7f06047c;

    public static final int dimens_894_dp = 0x7f06047d;

    public static final int dimens_895_dp = 0x7f06047e;

    public static final int dimens_896_dp = 0x7f06047f;

    public static final int dimens_897_dp = 0x7f060480;

    public static final int dimens_898_dp = 0x7f060481;

    public static final int dimens_899_dp = 0x7f060482;

    public static final int dimens_89_dp = 0x7f060483;

    public static final int dimens_8_5_dp = 0x7f060415;

    /**
     * getDimension and its pixel variants expect the ID to name a dimension. Given an ID of
     * another resource type, Resources throws Resources.NotFoundException instead of returning a
     * number, so only fields of this class belong in those calls.
     */
    public static final int dimens_8_dp = 0x7f060484;

    public static final int dimens_900_dp = 0x7f060486;

    public static final int dimens_901_dp = 0x7f060487;

    public static final int dimens_902_dp = 0x7f060488;

    public static final int dimens_903_dp = 0x7f060489;

    public static final int dimens_904_dp = 0x7f06048a;

    public static final int dimens_905_dp = 0x7f06048b;

    public static final int dimens_906_dp = 0x7f06048c;

    public static final int dimens_907_dp = 0x7f06048d;

    public static final int dimens_908_dp = 0x7f06048e;

    public static final int dimens_909_dp = 0x7f06048f;

    /**
     * Holds 0x7f060490, right after dimens_909_dp. If it resolves to 90dp at density 2.75, the
     * result is 247.5 pixels: getDimensionPixelSize returns 248 and getDimensionPixelOffset 247.
     */
    public static final int dimens_90_dp = 0x7f060490;

    public static final int dimens_910_dp = 0x7f060491;

    public static final int dimens_911_dp = 0x7f060492;

    public static final int dimens_912_dp = 0x7f060493;

    public static final int dimens_913_dp = 0x7f060494;

    public static final int dimens_914_dp = 0x7f060495;

    public static final int dimens_915_dp = 0x7f060496;

    public static final int dimens_916_dp = 0x7f060497;

    public static final int dimens_917_dp = 0x7f060498;

    public static final int dimens_918_dp = 0x7f060499;

    public static final int dimens_919_dp = 0x7f06049a;

    public static final int dimens_91_dp = 0x7f06049b;

    public static final int dimens_920_dp = 0x7f06049d;

    public static final int dimens_921_dp = 0x7f06049e;

    public static final int dimens_922_dp = 0x7f06049f;

    public static final int dimens_923_dp = 0x7f0604a0;

    public static final int dimens_924_dp = 0x7f0604a1;

    public static final int dimens_925_dp = 0x7f0604a2;

    public static final int dimens_926_dp = 0x7f0604a3;

    public static final int dimens_927_dp = 0x7f0604a4;

    public static final int dimens_928_dp = 0x7f0604a5;

    public static final int dimens_929_dp = 0x7f0604a6;

    /**
     * Holds 0x7f06049c, right after dimens_91_dp at 0x7f06049b. If resolved as 92.5dp at density
     * 1.5, the length is 138.75 pixels: 139 from getDimensionPixelSize and 138 from
     * getDimensionPixelOffset.
     */
    public static final int dimens_92_5_dp = 0x7f06049c;

    public static final int dimens_92_dp = 0x7f0604a7;

    public static final int dimens_930_dp = 0x7f0604a8;

    public static final int dimens_931_dp = 0x7f0604a9;

    public static final int dimens_932_dp = 0x7f0604aa;

    public static final int dimens_933_dp = 0x7f0604ab;

    public static final int dimens_934_dp = 0x7f0604ac;

    public static final int dimens_935_dp = 0x7f0604ad;

    public static final int dimens_936_dp = 0x7f0604ae;

    public static final int dimens_937_dp = 0x7f0604af;

    public static final int dimens_938_dp = 0x7f0604b0;

    public static final int dimens_939_dp = 0x7f0604b1;

    public static final int dimens_93_dp = 0x7f0604b2;

    public static final int dimens_940_dp = 0x7f0604b3;

    public static final int dimens_941_dp = 0x7f0604b4;

    public static final int dimens_942_dp = 0x7f0604b5;

    public static final int dimens_943_dp = 0x7f0604b6;

    public static final int dimens_944_dp = 0x7f0604b7;

    public static final int dimens_945_dp = 0x7f0604b8;

    public static final int dimens_946_dp = 0x7f0604b9;

    public static final int dimens_947_dp = 0x7f0604ba;

    public static final int dimens_948_dp = 0x7f0604bb;

    public static final int dimens_949_dp = 0x7f0604bc;

    public static final int dimens_94_dp = 0x7f0604bd;

    public static final int dimens_950_dp = 0x7f0604be;

    public static final int dimens_951_dp = 0x7f0604bf;

    public static final int dimens_952_dp = 0x7f0604c0;

    public static final int dimens_953_dp = 0x7f0604c1;

    public static final int dimens_954_dp = 0x7f0604c2;

    public static final int dimens_955_dp = 0x7f0604c3;

    public static final int dimens_956_dp = 0x7f0604c4;

    public static final int dimens_957_dp = 0x7f0604c5;

    public static final int dimens_958_dp = 0x7f0604c6;

    public static final int dimens_959_dp = 0x7f0604c7;

    public static final int dimens_95_dp = 0x7f0604c8;

    public static final int dimens_960_dp = 0x7f0604c9;

    public static final int dimens_961_dp = 0x7f0604ca;

    public static final int dimens_962_dp = 0x7f0604cb;

    public static final int dimens_963_dp = 0x7f0604cc;

    public static final int dimens_964_dp = 0x7f0604cd;

    public static final int dimens_965_dp = 0x7f0604ce;

    public static final int dimens_966_dp = 0x7f0604cf;

    public static final int dimens_967_dp = 0x7f0604d0;

    public static final int dimens_968_dp = 0x7f0604d1;

    public static final int dimens_969_dp = 0x7f0604d2;

    public static final int dimens_96_dp = 0x7f0604d3;

    public static final int dimens_970_dp = 0x7f0604d4;

    public static final int dimens_971_dp = 0x7f0604d5;

    public static final int dimens_972_dp = 0x7f0604d6;

    public static final int dimens_973_dp = 0x7f0604d7;

    public static final int dimens_974_dp = 0x7f0604d8;

    public static final int dimens_975_dp = 0x7f0604d9;

    public static final int dimens_976_dp = 0x7f0604da;

    public static final int dimens_977_dp = 0x7f0604db;

    public static final int dimens_978_dp = 0x7f0604dc;

    public static final int dimens_979_dp = 0x7f0604dd;

    public static final int dimens_97_dp = 0x7f0604de;

    public static final int dimens_980_dp = 0x7f0604df;

    public static final int dimens_981_dp = 0x7f0604e0;

    public static final int dimens_982_dp = 0x7f0604e1;

    public static final int dimens_983_dp = 0x7f0604e2;

    public static final int dimens_984_dp = 0x7f0604e3;

    public static final int dimens_985_dp = 0x7f0604e4;

    public static final int dimens_986_dp = 0x7f0604e5;

    public static final int dimens_987_dp = 0x7f0604e6;

    public static final int dimens_988_dp = 0x7f0604e7;

    public static final int dimens_989_dp = 0x7f0604e8;

    public static final int dimens_98_dp = 0x7f0604e9;

    public static final int dimens_990_dp = 0x7f0604ea;

    public static final int dimens_991_dp = 0x7f0604eb;

    public static final int dimens_992_dp = 0x7f0604ec;

    public static final int dimens_993_dp = 0x7f0604ed;

    public static final int dimens_994_dp = 0x7f0604ee;

    public static final int dimens_995_dp = 0x7f0604ef;

    public static final int dimens_996_dp = 0x7f0604f0;

    public static final int dimens_997_dp = 0x7f0604f1;

    public static final int dimens_998_dp = 0x7f0604f2;

    /**
     * The highest three-digit name, with ID 0x7f0604f3. If the resource is 999dp, density 3.0
     * gives 2997 pixels, which still fits easily in the int that getDimensionPixelSize returns.
     */
    public static final int dimens_999_dp = 0x7f0604f3;

    public static final int dimens_99_dp = 0x7f0604f4;

    public static final int dimens_9_5_dp = 0x7f060485;

    /**
     * Holds 0x7f0604f5, the last ID among the plain dimens_N_dp names. The names with f after
     * dimens_ continue immediately at 0x7f0604f6.
     */
    public static final int dimens_9_dp = 0x7f0604f5;

    /**
     * These names run from 0x7f0604f6 to 0x7f0604fe in the declared order f100, f10, f15, f20,
     * f30, f40, f52, f5, f75. Here too a longer number comes before its shorter prefix, as f100
     * does before f10 and f52 before f5.
     */
    public static final int dimens_f100_dp = 0x7f0604f6;

    /**
     * Its ID 0x7f0604f7 is one above dimens_f100_dp. The letter f is part of the name and must be
     * kept in any string lookup, because dimens_10_dp is a separate field with ID 0x7f0600f8.
     */
    public static final int dimens_f10_dp = 0x7f0604f7;

    public static final int dimens_f15_dp = 0x7f0604f8;

    public static final int dimens_f20_dp = 0x7f0604f9;

    public static final int dimens_f30_dp = 0x7f0604fa;

    public static final int dimens_f40_dp = 0x7f0604fb;

    public static final int dimens_f52_dp = 0x7f0604fc;

    /**
     * Holds 0x7f0604fd, between dimens_f52_dp and dimens_f75_dp. It is distinct from dimens_5_dp
     * at 0x7f060333, so swapping the two names in code changes which resource is read.
     */
    public static final int dimens_f5_dp = 0x7f0604fd;

    public static final int dimens_f75_dp = 0x7f0604fe;

    /**
     * After dimens_f75_dp at 0x7f0604fe, the IDs leap to 0x7f060673 here, a gap of 373 values.
     * Larger leaps come again before nav_header_height and text_size_1, and none of these gaps say
     * anything about the sizes.
     */
    public static final int fab_margin = 0x7f060673;

    /**
     * Holds 0x7f060677, four above fab_margin. The gap means that even within the short group of
     * named fields, one ID cannot be reached from another by stepping through values one at a
     * time.
     */
    public static final int header_height = 0x7f060677;

    /**
     * If defined in sp, the pixel value depends on the user's font scale as well as density: 18sp
     * at density 2.0 with font scale 1.15 gives 41.4 pixels. A header_height given in dp does not
     * grow with font scale, so the two can drift apart when the scale changes.
     */
    public static final int header_text_size = 0x7f060678;

    /**
     * Holds 0x7f060891, which is 2131101841, reached after a jump of 537 from header_text_size at
     * 0x7f060678.
     */
    public static final int nav_header_height = 0x7f060891;

    /**
     * Holds 0x7f060892, one above nav_header_height. As a spacing it would be read with
     * getDimensionPixelOffset when truncation is wanted, or with getDimensionPixelSize when a
     * non-zero result must be at least one pixel.
     */
    public static final int nav_header_vertical_spacing = 0x7f060892;

    /**
     * If this resource holds a negative length, the sign carries through to the result. At density
     * 1.5, -15dp is -22.5 pixels: getDimension returns -22.5, and getDimensionPixelOffset
     * truncates toward zero to -22.
     */
    public static final int negative_15_dp = 0x7f060893;

    public static final int negative_16_dp = 0x7f060894;

    public static final int negative_40_dp = 0x7f060895;

    /**
     * Declared after negative_40_dp and numbered 0x7f060896, just above its 0x7f060895. The order
     * 15, 16, 40, 8, 9 follows the name text, not the magnitudes.
     */
    public static final int negative_8_dp = 0x7f060896;

    /**
     * The last of the negative group, at 0x7f060897. If it resolves to -9dp at density 2.0, every
     * pixel method returns -18, since there is no fraction to handle.
     */
    public static final int negative_9_dp = 0x7f060897;

    /**
     * Opens the text size group at 0x7f0608c9. From here to toolbar_height, each field's ID is one
     * more than the previous field's, so this stretch, unlike the dimens group, rises in
     * declaration order. If it resolves to 1sp at density 2.0 and font scale 1.0, getDimension
     * returns 2.0.
     */
    public static final int text_size_1 = 0x7f0608c9;

    public static final int text_size_10 = 0x7f0608ca;

    public static final int text_size_11 = 0x7f0608cb;

    public static final int text_size_12 = 0x7f0608cc;

    public static final int text_size_13 = 0x7f0608cd;

    /**
     * With text_size_15_5, one of the two fractional text size names. At density 3.0 and font
     * scale 1.0, a 13.5sp size gives 40.5 pixels from getDimension, while getDimensionPixelSize
     * would return 41.
     */
    public static final int text_size_13_5 = 0x7f0608ce;

    public static final int text_size_14 = 0x7f0608cf;

    public static final int text_size_15 = 0x7f0608d0;

    public static final int text_size_15_5 = 0x7f0608d1;

    public static final int text_size_16 = 0x7f0608d2;

    public static final int text_size_17 = 0x7f0608d3;

    public static final int text_size_18 = 0x7f0608d4;

    public static final int text_size_19 = 0x7f0608d5;

    /**
     * Declared after text_size_19 and numbered 0x7f0608d6, one above it, so the 2 entry follows
     * the teens in both order and ID.
     */
    public static final int text_size_2 = 0x7f0608d6;

    public static final int text_size_20 = 0x7f0608d7;

    public static final int text_size_21 = 0x7f0608d8;

    public static final int text_size_22 = 0x7f0608d9;

    public static final int text_size_23 = 0x7f0608da;

    public static final int text_size_24 = 0x7f0608db;

    public static final int text_size_25 = 0x7f0608dc;

    public static final int text_size_26 = 0x7f0608dd;

    public static final int text_size_3 = 0x7f0608de;

    public static final int text_size_30 = 0x7f0608df;

    public static final int text_size_32 = 0x7f0608e0;

    public static final int text_size_36 = 0x7f0608e1;

    public static final int text_size_4 = 0x7f0608e2;

    public static final int text_size_40 = 0x7f0608e3;

    public static final int text_size_5 = 0x7f0608e4;

    /**
     * Holds 0x7f0608e5. If defined as 50sp, density 2.0 with font scale 1.3 gives 130 pixels, so
     * the user's font setting scales large text sizes in the same proportion as small ones.
     */
    public static final int text_size_50 = 0x7f0608e5;

    public static final int text_size_55 = 0x7f0608e6;

    public static final int text_size_6 = 0x7f0608e7;

    public static final int text_size_7 = 0x7f0608e8;

    public static final int text_size_8 = 0x7f0608e9;

    public static final int text_size_9 = 0x7f0608ea;

    /**
     * The stair names are kept exactly as declared, including fist_stair, and a string lookup must
     * use that spelling. Their IDs run from 0x7f0608eb to 0x7f0608f1 in the declared order fist,
     * five, four, second, seven, six, third.
     */
    public static final int text_size_fist_stair = 0x7f0608eb;

    public static final int text_size_five_stair = 0x7f0608ec;

    public static final int text_size_four_stair = 0x7f0608ed;

    public static final int text_size_second_stair = 0x7f0608ee;

    public static final int text_size_seven_stair = 0x7f0608ef;

    public static final int text_size_six_stair = 0x7f0608f0;

    public static final int text_size_third_stair = 0x7f0608f1;

    /**
     * The last field, at 0x7f0608f2, which is 2131101938. Should the resource hold 56dp, density
     * 2.75 gives 154 pixels and density 2.625 gives 147, both whole, so the int methods return the
     * same number.
     */
    public static final int toolbar_height = 0x7f0608f2;
}
