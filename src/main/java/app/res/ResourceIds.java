/*
 * Holds ordered tables of integer ids. Each int[] field lists ids in a fixed order, and each int
 * field named after an array with an IndexN suffix holds the position N inside that array, so a
 * reader reaches one entry as attrsXXX[attrsXXXIndexN]. Arrays and their index constants are tied
 * only by name and by literal value: nothing in the class checks that a constant stays inside its
 * array or still points at the same id after the array changes. Only some arrays have index
 * constants, and several of those skip positions. The class has no methods and no mutable fields
 * of its own, so it needs no call order.
 */
package app.res;

/**
 * Styleable attribute id arrays. Each index constant gives the position of an
 * attribute inside the array declared just before it.
 */
public final class ResourceIds {
    /**
     * attrs001 has no index constants, so a position into it can only come from a literal written
     * elsewhere. Its values rise strictly from left to right. The same id can sit at different
     * positions in different arrays: 2130903453 is attrs001[12] but attrs011[3]. A position is
     * therefore only meaningful for the array it was taken from.
     */
    public static final int[] attrs001 = {2130903120, 2130903127, 2130903128, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345, 2130903384, 2130903419, 2130903420, 2130903453, 2130903581, 2130903589, 2130903596, 2130903597, 2130903615, 2130903637, 2130903663, 2130903788, 2130903922, 2130903976, 2130903995, 2130903996, 2130904149, 2130904153, 2130904300, 2130904314};
    /**
     * attrs002 holds one entry, so index 0 is its only valid position. Any other index throws
     * ArrayIndexOutOfBoundsException when the element is read.
     */
    public static final int[] attrs002 = {16842931};
    public static final int[] attrs003 = {16843071};
    /**
     * attrs004 is empty, with length 0. Any index read throws ArrayIndexOutOfBoundsException, and
     * a loop over its length runs zero times. It still counts as a non-null array.
     */
    public static final int[] attrs004 = {};
    public static final int[] attrs005 = {2130903120, 2130903127, 2130903274, 2130903581, 2130904153, 2130904314};
    public static final int[] attrs006 = {2130903485, 2130903643};
    public static final int[] attrs007 = {16842994, 2130903186, 2130903189, 2130903777, 2130903778, 2130903918, 2130904071, 2130904079};
    public static final int[] attrs008 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrs009 = {16842960, 16843161};
    public static final int[] attrs010 = {16843161, 16843849, 16843850, 16843851};
    /**
     * attrs011 holds nine entries, and the constants below cover every position from 0 to 8.
     * Worked example: attrs011[attrs011Index3] yields 2130903453. Inserting or removing an entry
     * ahead of position 3 would make that constant reach a different id, because each constant is
     * a fixed literal and does not follow the array.
     */
    public static final int[] attrs011 = {16842964, 16843919, 16844096, 2130903453, 2130903486, 2130903766, 2130903767, 2130903768, 2130904129};
    /**
     * The IndexN fields are static final ints set from literals, so Java treats them as
     * compile-time constants and copies their values into every class that uses them. After one is
     * changed, those classes only see the new value once they are recompiled. The arrays are not
     * constants; their contents are read at run time.
     */
    public static final int attrs011Index0 = 0;
    public static final int attrs011Index1 = 1;
    public static final int attrs011Index2 = 2;
    public static final int attrs011Index3 = 3;
    public static final int attrs011Index4 = 4;
    public static final int attrs011Index5 = 5;
    public static final int attrs011Index6 = 6;
    public static final int attrs011Index7 = 7;
    public static final int attrs011Index8 = 8;
    /**
     * attrs012 has four entries and no index constants. Code that uses it has to supply literal
     * positions 0 to 3 itself.
     */
    public static final int[] attrs012 = {2130904116, 2130904117, 2130904125, 2130904126};
    /**
     * attrs013 holds three entries, and attrs013Index0 through attrs013Index2 map one to one onto
     * them. attrs013[attrs013Index2] is 2130903763.
     */
    public static final int[] attrs013 = {2130903761, 2130903762, 2130903763};
    public static final int attrs013Index0 = 0;
    public static final int attrs013Index1 = 1;
    public static final int attrs013Index2 = 2;
    /**
     * attrs014 is a second empty array, separate from attrs004. The two are distinct objects, so
     * an identity comparison between them is false even though both have length 0.
     */
    public static final int[] attrs014 = {};
    /**
     * attrs015 mixes small and large values. As in the other arrays here, the smaller values come
     * first and the whole list rises from left to right.
     */
    public static final int[] attrs015 = {16843033, 2130904103, 2130904297, 2130904298};
    public static final int[] attrs016 = {16843074, 2130904288, 2130904289, 2130904290};
    /**
     * attrs017 and attrs018 both start with 16842804 at position 0. After that first entry their
     * contents differ, so no other position in one array corresponds to the same position in the
     * other.
     */
    public static final int[] attrs017 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] attrs018 = {16842804, 2130903114, 2130903115, 2130903116, 2130903117, 2130903118, 2130903432, 2130903433, 2130903434, 2130903435, 2130903437, 2130903438, 2130903439, 2130903440, 2130903457, 2130903520, 2130903556, 2130903565, 2130903690, 2130903770, 2130904204, 2130904260};
    /**
     * attrs019 is among the longest arrays and has no index constants. Any reader has to hard-code
     * its positions, so adding or removing an entry moves every entry that comes after it.
     */
    public static final int[] attrs019 = {16842839, 16842926, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903057, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903082, 2130903086, 2130903087, 2130903088, 2130903089, 2130903112, 2130903157, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903191, 2130903192, 2130903219, 2130903230, 2130903287, 2130903288, 2130903289, 2130903291, 2130903292, 2130903293, 2130903294, 2130903313, 2130903315, 2130903326, 2130903355, 2130903409, 2130903414, 2130903415, 2130903422, 2130903427, 2130903444, 2130903445, 2130903449, 2130903450, 2130903452, 2130903596, 2130903631, 2130903773, 2130903774, 2130903775, 2130903776, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903951, 2130903952, 2130903953, 2130903975, 2130903977, 2130904003, 2130904005, 2130904006, 2130904007, 2130904037, 2130904042, 2130904044, 2130904045, 2130904091, 2130904092, 2130904166, 2130904227, 2130904229, 2130904230, 2130904231, 2130904233, 2130904234, 2130904235, 2130904236, 2130904248, 2130904249, 2130904317, 2130904318, 2130904320, 2130904321, 2130904360, 2130904375, 2130904376, 2130904377, 2130904378, 2130904379, 2130904380, 2130904381, 2130904382, 2130904383, 2130904384};
    /**
     * attrs020 holds twelve entries, and the constants from attrs020Index0 to attrs020Index11
     * cover each of them. attrs020Index11 reaches the last entry, 2130904359.
     */
    public static final int[] attrs020 = {2130903121, 2130903131, 2130903132, 2130903134, 2130903135, 2130903136, 2130903598, 2130903599, 2130903844, 2130903929, 2130904358, 2130904359};
    public static final int attrs020Index0 = 0;
    public static final int attrs020Index1 = 1;
    public static final int attrs020Index2 = 2;
    public static final int attrs020Index3 = 3;
    public static final int attrs020Index4 = 4;
    public static final int attrs020Index5 = 5;
    public static final int attrs020Index6 = 6;
    public static final int attrs020Index7 = 7;
    public static final int attrs020Index8 = 8;
    public static final int attrs020Index9 = 9;
    public static final int attrs020Index10 = 10;
    public static final int attrs020Index11 = 11;
    public static final int[] attrs021 = {16843065, 2130903586, 2130903638, 2130903861, 2130904063, 2130904065, 2130904330, 2130904333, 2130904338};
    public static final int[] attrs022 = {2130903084, 2130903129, 2130903453, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903590, 2130903854, 2130903921, 2130903944, 2130903946, 2130903947, 2130904017};
    public static final int[] attrs023 = {16843072, 2130903330, 2130903657};
    /**
     * attrs024 holds 24 entries at positions 0 to 23. Constants exist for positions 0 to 21 and
     * for 23, but not for 22. Position 22 holds 2130904057, which can only be read with a literal
     * 22. attrs024[attrs024Index23] is the last entry, 2130904062.
     */
    public static final int[] attrs024 = {16843039, 16843040, 16843840, 2130903129, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903149, 2130903150, 2130903151, 2130903152, 2130903573, 2130903793, 2130903794, 2130903795, 2130903944, 2130903946, 2130903947, 2130903950, 2130904049, 2130904057, 2130904062};
    public static final int attrs024Index0 = 0;
    public static final int attrs024Index1 = 1;
    public static final int attrs024Index2 = 2;
    public static final int attrs024Index3 = 3;
    public static final int attrs024Index4 = 4;
    public static final int attrs024Index5 = 5;
    public static final int attrs024Index6 = 6;
    public static final int attrs024Index7 = 7;
    public static final int attrs024Index8 = 8;
    public static final int attrs024Index9 = 9;
    public static final int attrs024Index10 = 10;
    public static final int attrs024Index11 = 11;
    public static final int attrs024Index12 = 12;
    public static final int attrs024Index13 = 13;
    public static final int attrs024Index14 = 14;
    public static final int attrs024Index15 = 15;
    public static final int attrs024Index16 = 16;
    public static final int attrs024Index17 = 17;
    public static final int attrs024Index18 = 18;
    public static final int attrs024Index19 = 19;
    public static final int attrs024Index20 = 20;
    public static final int attrs024Index21 = 21;
    /**
     * attrs024Index23 follows attrs024Index21 directly, with no constant for 22 in between. A loop
     * from attrs024Index0 to attrs024Index23 still visits position 22, because the loop runs over
     * the indices and not over the declared constants.
     */
    public static final int attrs024Index23 = 23;
    public static final int[] attrs025 = {2130903094};
    public static final int[] attrs026 = {2130904002, 2130904060};
    /**
     * attrs027 has no index constants. Its first two entries, 16843071 and 16843072, also start
     * attrs039's and attrs041's later runs, but they sit at different positions in those arrays.
     */
    public static final int[] attrs027 = {16843071, 16843072, 2130903195, 2130903196, 2130903197, 2130903199, 2130903200, 2130903201, 2130903346, 2130903347, 2130903349, 2130903350, 2130903352};
    public static final int[] attrs028 = {16843016, 2130903216, 2130903217, 2130903218};
    /**
     * attrs029 holds 42 entries at positions 0 to 41. Constants cover every position except 38,
     * which holds 2130904057. Positions 36, 37, 39, 40 and 41 hold 2130904020, 2130904049,
     * 2130904067, 2130904250 and 2130904266.
     */
    public static final int[] attrs029 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903222, 2130903223, 2130903227, 2130903228, 2130903231, 2130903232, 2130903233, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903246, 2130903247, 2130903248, 2130903250, 2130903267, 2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903472, 2130903587, 2130903617, 2130903623, 2130904020, 2130904049, 2130904057, 2130904067, 2130904250, 2130904266};
    public static final int attrs029Index0 = 0;
    public static final int attrs029Index1 = 1;
    public static final int attrs029Index2 = 2;
    public static final int attrs029Index3 = 3;
    public static final int attrs029Index4 = 4;
    public static final int attrs029Index5 = 5;
    public static final int attrs029Index6 = 6;
    public static final int attrs029Index7 = 7;
    public static final int attrs029Index8 = 8;
    public static final int attrs029Index9 = 9;
    public static final int attrs029Index10 = 10;
    public static final int attrs029Index11 = 11;
    public static final int attrs029Index12 = 12;
    public static final int attrs029Index13 = 13;
    public static final int attrs029Index14 = 14;
    public static final int attrs029Index15 = 15;
    public static final int attrs029Index16 = 16;
    public static final int attrs029Index17 = 17;
    public static final int attrs029Index18 = 18;
    public static final int attrs029Index19 = 19;
    public static final int attrs029Index20 = 20;
    public static final int attrs029Index21 = 21;
    public static final int attrs029Index22 = 22;
    public static final int attrs029Index23 = 23;
    public static final int attrs029Index24 = 24;
    public static final int attrs029Index25 = 25;
    public static final int attrs029Index26 = 26;
    public static final int attrs029Index27 = 27;
    public static final int attrs029Index28 = 28;
    public static final int attrs029Index29 = 29;
    public static final int attrs029Index30 = 30;
    public static final int attrs029Index31 = 31;
    public static final int attrs029Index32 = 32;
    public static final int attrs029Index33 = 33;
    public static final int attrs029Index34 = 34;
    public static final int attrs029Index35 = 35;
    public static final int attrs029Index36 = 36;
    public static final int attrs029Index37 = 37;
    /**
     * attrs029Index39 comes right after attrs029Index37. Position 38 exists in the array but has
     * no named constant.
     */
    public static final int attrs029Index39 = 39;
    public static final int attrs029Index40 = 40;
    public static final int attrs029Index41 = 41;
    /**
     * attrs030 has seven entries and no constants. Its last value, 2130904082, is also the last
     * entry of attrs075 at position 3, where attrs075Index3 names it.
     */
    public static final int[] attrs030 = {2130903221, 2130903242, 2130903243, 2130903244, 2130904046, 2130904080, 2130904082};
    public static final int[] attrs031 = {2130903639, 2130903641, 2130903642};
    public static final int[] attrs032 = {2130903263, 2130903266};
    /**
     * attrs032 holds two entries, both named. attrs032Index1 reaches 2130903266.
     */
    public static final int attrs032Index0 = 0;
    public static final int attrs032Index1 = 1;
    /**
     * attrs033 holds three entries with constants 0 to 2. Its middle value, 2130903824, is also
     * the only entry of attrs107, where it sits at position 0 instead of 1.
     */
    public static final int[] attrs033 = {2130903264, 2130903824, 2130904047};
    public static final int attrs033Index0 = 0;
    public static final int attrs033Index1 = 1;
    public static final int attrs033Index2 = 2;
    /**
     * attrs034 has no constants. It ends with values that also appear in attrs001 and attrs134,
     * such as 2130904300, at different positions in each.
     */
    public static final int[] attrs034 = {2130903278, 2130903279, 2130903280, 2130903353, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903503, 2130903567, 2130903847, 2130904031, 2130904033, 2130904130, 2130904300, 2130904302, 2130904303, 2130904310, 2130904313, 2130904316};
    public static final int[] attrs035 = {2130903699, 2130903700};
    public static final int[] attrs036 = {16843173, 16843551, 16844359, 2130903095, 2130903686};
    public static final int[] attrs037 = {16843015, 2130903183, 2130903193, 2130903194};
    /**
     * attrs038 and attrs041 share long runs of values, but they are not the same list. attrs041
     * adds 16843189, 16843190, 2130903331 and 2130903408, and it lacks 2130903719, 2130903742,
     * 2130903997, 2130903998, 2130904341 and 2130904365. Entries after the first difference sit at
     * different positions in the two arrays, so a position taken from one cannot be used in the
     * other.
     */
    public static final int[] attrs038 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903099, 2130903103, 2130903138, 2130903139, 2130903140, 2130903214, 2130903335, 2130903336, 2130903431, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903576, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903759, 2130903764, 2130903912, 2130903913, 2130903959, 2130903967, 2130903973, 2130903997, 2130903998, 2130903999, 2130904341, 2130904343, 2130904345, 2130904365};
    /**
     * attrs039 shares many values with attrs038 but also carries entries such as 16842965 to
     * 16842969 that attrs038 does not hold. Positions in the two arrays do not line up.
     */
    public static final int[] attrs039 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903138, 2130903139, 2130903140, 2130903214, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903332, 2130903335, 2130903336, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903576, 2130903693, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903759, 2130903760, 2130903764};
    public static final int[] attrs040 = {2130903338, 2130903972};
    public static final int[] attrs041 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903099, 2130903103, 2130903138, 2130903139, 2130903140, 2130903214, 2130903331, 2130903335, 2130903336, 2130903408, 2130903431, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903576, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903743, 2130903744, 2130903745, 2130903746, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903759, 2130903764, 2130903912, 2130903913, 2130903959, 2130903967, 2130903973, 2130903999, 2130904343, 2130904345};
    public static final int[] attrs042 = {2130903685, 2130904128};
    public static final int[] attrs043 = {16842931, 2130903696, 2130903697, 2130903698, 2130903747, 2130903757, 2130903758};
    public static final int[] attrs044 = {2130903110, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903385, 2130903386, 2130903387, 2130903858};
    public static final int[] attrs045 = {2130903108, 2130903109, 2130903137, 2130903286, 2130903436, 2130903572, 2130904090, 2130904273};
    public static final int[] attrs046 = {2130903453};
    public static final int[] attrs047 = {2130903277, 2130903453, 2130903496, 2130903497, 2130903587, 2130904067, 2130904072};
    public static final int[] attrs048 = {2130903141, 2130903142};
    /**
     * attrs048 holds two entries with constants 0 and 1. Its first value, 2130903141, is also the
     * single entry of attrs050.
     */
    public static final int attrs048Index0 = 0;
    public static final int attrs048Index1 = 1;
    /**
     * attrs049 holds 17 entries at positions 0 to 16. Constants cover every position except 13 and
     * 14, which hold 2130904049 and 2130904057. attrs049Index15 reaches 2130904067, and
     * attrs049Index16 reaches the last entry, 2130904353.
     */
    public static final int[] attrs049 = {16842766, 2130903129, 2130903130, 2130903156, 2130903453, 2130903472, 2130903511, 2130903512, 2130903587, 2130903614, 2130903846, 2130903993, 2130904020, 2130904049, 2130904057, 2130904067, 2130904353};
    public static final int attrs049Index0 = 0;
    public static final int attrs049Index1 = 1;
    public static final int attrs049Index2 = 2;
    public static final int attrs049Index3 = 3;
    public static final int attrs049Index4 = 4;
    public static final int attrs049Index5 = 5;
    public static final int attrs049Index6 = 6;
    public static final int attrs049Index7 = 7;
    public static final int attrs049Index8 = 8;
    public static final int attrs049Index9 = 9;
    public static final int attrs049Index10 = 10;
    public static final int attrs049Index11 = 11;
    public static final int attrs049Index12 = 12;
    /**
     * The constants jump from attrs049Index12 to attrs049Index15. Positions 13 and 14 are still
     * inside the array and can be read with literals.
     */
    public static final int attrs049Index15 = 15;
    public static final int attrs049Index16 = 16;
    /**
     * attrs050 holds one entry, named by attrs050Index0. The value matches attrs048[0], but the
     * two arrays are separate objects.
     */
    public static final int[] attrs050 = {2130903141};
    public static final int attrs050Index0 = 0;
    public static final int[] attrs051 = {2130903674, 2130903771};
    public static final int[] attrs052 = {2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563};
    public static final int[] attrs053 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903555, 2130903564, 2130903565, 2130903566, 2130904350};
    public static final int[] attrs054 = {16843017, 16843264, 2130903569};
    /**
     * attrs054 holds three entries with constants 0 to 2. attrs054Index2 reaches 2130903569.
     */
    public static final int attrs054Index0 = 0;
    public static final int attrs054Index1 = 1;
    public static final int attrs054Index2 = 2;
    /**
     * attrs056 is attrs055 without its middle entry, 16842960. As a result, 16842961 sits at
     * position 2 in attrs055 but at position 1 in attrs056.
     */
    public static final int[] attrs055 = {16842755, 16842960, 16842961};
    public static final int[] attrs056 = {16842755, 16842961};
    public static final int[] attrs057 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrs058 = {16843173, 16844052};
    public static final int[] attrs059 = {2130903097, 2130903153, 2130903176, 2130903354, 2130903375, 2130903632, 2130903633, 2130903634, 2130903635, 2130903942, 2130904022, 2130904023, 2130904024, 2130904367};
    public static final int[] attrs060 = {2130903793, 2130903794, 2130903795, 2130903944, 2130903946, 2130903947, 2130903950};
    public static final int[] attrs061 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903377, 2130903571, 2130903912, 2130903914, 2130904341, 2130904343, 2130904345};
    public static final int[] attrs062 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903377, 2130903571, 2130903912, 2130903914, 2130904343, 2130904345, 2130904369, 2130904370, 2130904371, 2130904372, 2130904373};
    public static final int[] attrs063 = {2130903377, 2130903431, 2130903571, 2130903683, 2130903914, 2130903959, 2130903961, 2130903962, 2130903963, 2130903964, 2130904083, 2130904343};
    public static final int[] attrs064 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903377, 2130903571, 2130903912, 2130903914, 2130904343, 2130904345, 2130904368, 2130904369, 2130904370, 2130904371, 2130904372};
    public static final int[] attrs065 = {2130903571, 2130903914, 2130903915, 2130903916, 2130903931, 2130903933, 2130903934, 2130904347, 2130904348, 2130904349, 2130904362, 2130904363, 2130904364};
    public static final int[] attrs066 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903138, 2130903139, 2130903140, 2130903214, 2130903335, 2130903336, 2130903576, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903759, 2130903764, 2130903845, 2130903849, 2130903860, 2130903864};
    public static final int[] attrs067 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903420, 2130903425, 2130903852, 2130904066};
    public static final int[] attrs068 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] attrs069 = {2130903636, 2130903640};
    public static final int[] attrs070 = {16843436, 16843437};
    public static final int[] attrs071 = {2130903122, 2130903123, 2130903124, 2130903125};
    public static final int[] attrs072 = {2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801};
    public static final int[] attrs073 = {16843296, 16843916, 2130904075, 2130904076, 2130904077, 2130904078};
    /**
     * attrs073 holds six entries, and attrs073Index0 through attrs073Index5 cover all of them.
     * attrs073Index1 reaches 16843916.
     */
    public static final int attrs073Index0 = 0;
    public static final int attrs073Index1 = 1;
    public static final int attrs073Index2 = 2;
    public static final int attrs073Index3 = 3;
    public static final int attrs073Index4 = 4;
    public static final int attrs073Index5 = 5;
    /**
     * attrs074 holds 22 entries at positions 0 to 21. Constants cover each position except 17 and
     * 18, which hold 2130904049 and 2130904057. attrs074Index19 reaches 2130904133, and
     * attrs074Index21 reaches the last entry, 2130904315.
     */
    public static final int[] attrs074 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903129, 2130903130, 2130903363, 2130903453, 2130903615, 2130903618, 2130903619, 2130903620, 2130903624, 2130903625, 2130904020, 2130904049, 2130904057, 2130904133, 2130904134, 2130904315};
    public static final int attrs074Index0 = 0;
    public static final int attrs074Index1 = 1;
    public static final int attrs074Index2 = 2;
    public static final int attrs074Index3 = 3;
    public static final int attrs074Index4 = 4;
    public static final int attrs074Index5 = 5;
    public static final int attrs074Index6 = 6;
    public static final int attrs074Index7 = 7;
    public static final int attrs074Index8 = 8;
    public static final int attrs074Index9 = 9;
    public static final int attrs074Index10 = 10;
    public static final int attrs074Index11 = 11;
    public static final int attrs074Index12 = 12;
    public static final int attrs074Index13 = 13;
    public static final int attrs074Index14 = 14;
    public static final int attrs074Index15 = 15;
    public static final int attrs074Index16 = 16;
    /**
     * The constants skip from attrs074Index16 to attrs074Index19, leaving positions 17 and 18
     * reachable only by literal.
     */
    public static final int attrs074Index19 = 19;
    public static final int attrs074Index20 = 20;
    public static final int attrs074Index21 = 21;
    /**
     * attrs075 holds four entries, each with a constant. Its first value, 16842766, also opens
     * attrs049, attrs089 and attrs132 at position 0.
     */
    public static final int[] attrs075 = {16842766, 2130903220, 2130904046, 2130904082};
    public static final int attrs075Index0 = 0;
    public static final int attrs075Index1 = 1;
    public static final int attrs075Index2 = 2;
    public static final int attrs075Index3 = 3;
    /**
     * attrs076 holds ten entries at positions 0 to 9. It has no constant for position 0, which
     * holds 16843277, or for position 5, which holds 2130903928. attrs076Index1 is the lowest
     * constant and reaches 2130903388.
     */
    public static final int[] attrs076 = {16843277, 2130903388, 2130903389, 2130903390, 2130903398, 2130903928, 2130904004, 2130904385, 2130904386, 2130904387};
    public static final int attrs076Index1 = 1;
    public static final int attrs076Index2 = 2;
    public static final int attrs076Index3 = 3;
    public static final int attrs076Index4 = 4;
    public static final int attrs076Index6 = 6;
    public static final int attrs076Index7 = 7;
    public static final int attrs076Index8 = 8;
    public static final int attrs076Index9 = 9;
    /**
     * attrs077 holds ten entries with constants 0 to 9. Its first four values, 16843191 to
     * 16843194, also appear in attrs074 at positions 1 to 4, one place later.
     */
    public static final int[] attrs077 = {16843191, 16843192, 16843193, 16843194, 2130903655, 2130903667, 2130903668, 2130903675, 2130903676, 2130903680};
    public static final int attrs077Index0 = 0;
    public static final int attrs077Index1 = 1;
    public static final int attrs077Index2 = 2;
    public static final int attrs077Index3 = 3;
    public static final int attrs077Index4 = 4;
    public static final int attrs077Index5 = 5;
    public static final int attrs077Index6 = 6;
    public static final int attrs077Index7 = 7;
    public static final int attrs077Index8 = 8;
    public static final int attrs077Index9 = 9;
    public static final int[] attrs078 = {16843237, 2130903198, 2130903222, 2130903224, 2130903225, 2130903226, 2130903227, 2130904020, 2130904049, 2130904057, 2130904122, 2130904133, 2130904134};
    /**
     * attrs079 holds eleven entries at positions 0 to 10. Every position has a constant except 5,
     * which holds 2130903193. That same value is attrs082[0], where attrs082Index0 does name it.
     */
    public static final int[] attrs079 = {16843015, 2130903183, 2130903185, 2130903187, 2130903188, 2130903193, 2130903213, 2130903229, 2130903475, 2130903482, 2130904355};
    public static final int attrs079Index0 = 0;
    public static final int attrs079Index1 = 1;
    public static final int attrs079Index2 = 2;
    public static final int attrs079Index3 = 3;
    public static final int attrs079Index4 = 4;
    /**
     * After attrs079Index4 the next constant is attrs079Index6. Position 5 still exists and can be
     * reached with a literal 5.
     */
    public static final int attrs079Index6 = 6;
    public static final int attrs079Index7 = 7;
    public static final int attrs079Index8 = 8;
    public static final int attrs079Index9 = 9;
    public static final int attrs079Index10 = 10;
    public static final int[] attrs080 = {2130904123, 2130904124};
    public static final int[] attrs081 = {2130903421, 2130903423, 2130903424, 2130903426, 2130903691};
    /**
     * attrs082 holds two entries, both named. Its second value, 2130904355, is also the last entry
     * of attrs079 and the only entry of attrs127.
     */
    public static final int[] attrs082 = {2130903193, 2130904355};
    public static final int attrs082Index0 = 0;
    public static final int attrs082Index1 = 1;
    /**
     * attrs083 holds just 2130904049 and 2130904057, each with a constant. In attrs049, attrs074,
     * attrs101 and attrs132, the positions holding these two values are the ones left without
     * constants.
     */
    public static final int[] attrs083 = {2130904049, 2130904057};
    public static final int attrs083Index0 = 0;
    public static final int attrs083Index1 = 1;
    public static final int[] attrs084 = {2130904276, 2130904277, 2130904278, 2130904334, 2130904335, 2130904336};
    /**
     * attrs085 and attrs086 differ only at position 0. Positions 1 and 2 hold the same values in
     * both arrays, so Index1 and Index2 point at the same ids in each.
     */
    public static final int[] attrs085 = {16843958, 16844159, 2130903770};
    public static final int attrs085Index0 = 0;
    public static final int attrs085Index1 = 1;
    public static final int attrs085Index2 = 2;
    public static final int[] attrs086 = {16842804, 16844159, 2130903770};
    public static final int attrs086Index0 = 0;
    public static final int attrs086Index1 = 1;
    public static final int attrs086Index2 = 2;
    public static final int[] attrs087 = {2130903265, 2130903684};
    /**
     * attrs088 holds five entries, and attrs088Index0 through attrs088Index4 cover all of them.
     */
    public static final int[] attrs088 = {2130903789, 2130903791, 2130903921, 2130904150, 2130904301};
    public static final int attrs088Index0 = 0;
    public static final int attrs088Index1 = 1;
    public static final int attrs088Index2 = 2;
    public static final int attrs088Index3 = 3;
    public static final int attrs088Index4 = 4;
    /**
     * attrs089 and attrs090 share several values, such as 16842766 and 16843156, but at different
     * positions. attrs090 starts with 16842754, so 16842766 sits at position 1 there and at
     * position 0 in attrs089.
     */
    public static final int[] attrs089 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrs090 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903058, 2130903078, 2130903080, 2130903096, 2130903339, 2130903624, 2130903625, 2130903930, 2130904064, 2130904323};
    public static final int[] attrs091 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903992, 2130904143};
    public static final int[] attrs092 = {2130903866, 2130903867, 2130903868, 2130903869, 2130903870, 2130903871};
    public static final int[] attrs093 = {2130903099, 2130903103, 2130903431, 2130903911, 2130903913, 2130903959, 2130903997, 2130903998, 2130903999, 2130904343};
    public static final int[] attrs094 = {2130903932, 2130903935};
    public static final int[] attrs095 = {2130903106, 2130903376, 2130903693, 2130903872, 2130903912, 2130904068};
    public static final int[] attrs096 = {2130903399, 2130903694};
    public static final int[] attrs097 = {2130904200, 2130904201, 2130904202};
    public static final int[] attrs098 = {16843093, 16843097, 16843173, 2130903792, 2130904049};
    public static final int[] attrs099 = {2130903129, 2130903453, 2130903653, 2130903654, 2130903659, 2130903660, 2130903664, 2130903665, 2130903666, 2130903678, 2130903679, 2130903680, 2130903689, 2130903853};
    public static final int[] attrs100 = {2130903580, 2130903662, 2130903855, 2130903944, 2130903950};
    public static final int[] attrs101 = {16842931, 16842964, 16842973, 16843039, 2130903159, 2130903423, 2130903424, 2130903442, 2130903453, 2130903580, 2130903654, 2130903656, 2130903658, 2130903659, 2130903660, 2130903661, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903677, 2130903680, 2130903681, 2130903853, 2130904049, 2130904057, 2130904144, 2130904145, 2130904146, 2130904147, 2130904324};
    /**
     * attrs101 holds 35 entries at positions 0 to 34. Constants cover every position except 28 and
     * 29, which hold 2130904049 and 2130904057. attrs101Index30 reaches 2130904144, and
     * attrs101Index34 reaches the last entry, 2130904324.
     */
    public static final int attrs101Index0 = 0;
    public static final int attrs101Index1 = 1;
    public static final int attrs101Index2 = 2;
    public static final int attrs101Index3 = 3;
    public static final int attrs101Index4 = 4;
    public static final int attrs101Index5 = 5;
    public static final int attrs101Index6 = 6;
    public static final int attrs101Index7 = 7;
    public static final int attrs101Index8 = 8;
    public static final int attrs101Index9 = 9;
    public static final int attrs101Index10 = 10;
    public static final int attrs101Index11 = 11;
    public static final int attrs101Index12 = 12;
    public static final int attrs101Index13 = 13;
    public static final int attrs101Index14 = 14;
    public static final int attrs101Index15 = 15;
    public static final int attrs101Index16 = 16;
    public static final int attrs101Index17 = 17;
    public static final int attrs101Index18 = 18;
    public static final int attrs101Index19 = 19;
    public static final int attrs101Index20 = 20;
    public static final int attrs101Index21 = 21;
    public static final int attrs101Index22 = 22;
    public static final int attrs101Index23 = 23;
    public static final int attrs101Index24 = 24;
    public static final int attrs101Index25 = 25;
    public static final int attrs101Index26 = 26;
    public static final int attrs101Index27 = 27;
    /**
     * attrs101Index27 is followed directly by attrs101Index30, so positions 28 and 29 have no
     * names.
     */
    public static final int attrs101Index30 = 30;
    public static final int attrs101Index31 = 31;
    public static final int attrs101Index32 = 32;
    public static final int attrs101Index33 = 33;
    public static final int attrs101Index34 = 34;
    public static final int[] attrs102 = {2130903262, 2130904199};
    public static final int[] attrs103 = {2130903111, 2130903428, 2130903429, 2130903430, 2130903769, 2130903841, 2130903848, 2130903917, 2130903926, 2130903937, 2130904021, 2130904098, 2130904099, 2130904100, 2130904101, 2130904102, 2130904326, 2130904327, 2130904328};
    public static final int[] attrs104 = {16843126, 16843465, 2130903941};
    public static final int[] attrs105 = {2130904115};
    public static final int[] attrs106 = {16842972, 16843551, 2130903735, 2130903912, 2130904365};
    /**
     * attrs107 holds one entry, 2130903824, named by attrs107Index0. The same id is attrs033[1].
     */
    public static final int[] attrs107 = {2130903824};
    public static final int attrs107Index0 = 0;
    public static final int[] attrs108 = {2130903862, 2130904357};
    public static final int[] attrs109 = {2130903943, 2130903949};
    public static final int[] attrs110 = {16842948, 16842987, 16842993, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903695, 2130904018, 2130904089, 2130904105};
    /**
     * attrs111 and attrs112 each hold one entry with an Index0 constant. Index 0 is the only valid
     * position in either array.
     */
    public static final int[] attrs111 = {2130903645};
    public static final int attrs111Index0 = 0;
    public static final int[] attrs112 = {2130903148};
    public static final int attrs112Index0 = 0;
    public static final int[] attrs113 = {16842804, 16843087, 16843088, 2130903400, 2130903402, 2130903453, 2130903568, 2130903588, 2130903921, 2130904133, 2130904134, 2130904299};
    public static final int[] attrs114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903100, 2130903101, 2130903113, 2130903267, 2130903329, 2130903401, 2130903574, 2130903580, 2130903588, 2130903626, 2130903692, 2130904000, 2130904001, 2130904034, 2130904035, 2130904036, 2130904148, 2130904157, 2130904354, 2130904366};
    public static final int[] attrs115 = {2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903364, 2130903365, 2130903366, 2130903367, 2130903368};
    /**
     * attrs115 holds ten entries with constants 0 to 9. Its values rise but skip 2130903363, so
     * attrs115[5] is 2130903364, not the first value plus five.
     */
    public static final int attrs115Index0 = 0;
    public static final int attrs115Index1 = 1;
    public static final int attrs115Index2 = 2;
    public static final int attrs115Index3 = 3;
    public static final int attrs115Index4 = 4;
    public static final int attrs115Index5 = 5;
    public static final int attrs115Index6 = 6;
    public static final int attrs115Index7 = 7;
    public static final int attrs115Index8 = 8;
    public static final int attrs115Index9 = 9;
    /**
     * attrs116 has no constants. Its first two values, 2130903346 and 2130903347, also appear in
     * attrs027, at positions 8 and 9.
     */
    public static final int[] attrs116 = {2130903346, 2130903347, 2130903348, 2130903349, 2130903350, 2130903351, 2130903352, 2130904049, 2130904057, 2130904133, 2130904134};
    public static final int[] attrs117 = {16843039, 16843040, 16843840, 2130903129, 2130903143, 2130903357, 2130904049, 2130904057};
    /**
     * attrs117 holds eight entries, but constants exist only for positions 2 to 6, which hold
     * 16843840, 2130903129, 2130903143, 2130903357 and 2130904049. Positions 0 and 1 (16843039,
     * 16843040) and position 7 (2130904057) can only be read with literals.
     */
    public static final int attrs117Index2 = 2;
    public static final int attrs117Index3 = 3;
    public static final int attrs117Index4 = 4;
    public static final int attrs117Index5 = 5;
    public static final int attrs117Index6 = 6;
    public static final int[] attrs118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903577, 2130903578, 2130903687, 2130903688, 2130903863, 2130904274, 2130904275, 2130904279, 2130904280, 2130904281, 2130904285, 2130904286, 2130904287, 2130904291, 2130904330, 2130904331, 2130904332, 2130904337};
    public static final int[] attrs119 = {2130904085, 2130904086, 2130904087};
    public static final int[] attrs120 = {16843039, 2130903079, 2130903104, 2130903126, 2130903129, 2130903130, 2130903453, 2130903842, 2130904049, 2130904057};
    /**
     * attrs120 holds ten entries, and the constants from attrs120Index0 to attrs120Index9 cover
     * all of them. attrs120Index9 reaches 2130904057.
     */
    public static final int attrs120Index0 = 0;
    public static final int attrs120Index1 = 1;
    public static final int attrs120Index2 = 2;
    public static final int attrs120Index3 = 3;
    public static final int attrs120Index4 = 4;
    public static final int attrs120Index5 = 5;
    public static final int attrs120Index6 = 6;
    public static final int attrs120Index7 = 7;
    public static final int attrs120Index8 = 8;
    public static final int attrs120Index9 = 9;
    public static final int[] attrs121 = {16842930, 16843126, 16843131, 16843362, 2130903976};
    public static final int[] attrs122 = {16842960, 2130903337};
    /**
     * attrs123 holds the same six values in the same order as attrs008. They are still two
     * separate array objects, so == between them is false, while java.util.Arrays.equals would
     * report them equal.
     */
    public static final int[] attrs123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrs124 = {16843161};
    public static final int[] attrs125 = {2130903403};
    public static final int[] attrs126 = {16843044, 16843045, 16843074, 2130904070, 2130904097, 2130904162, 2130904163, 2130904167, 2130904282, 2130904283, 2130904284, 2130904329, 2130904339, 2130904340};
    public static final int[] attrs127 = {2130904355};
    public static final int[] attrs128 = {16842754, 16842994, 16843087};
    /**
     * attrs128 holds three entries with constants 0 to 2. attrs128Index1 reaches 16842994.
     */
    public static final int attrs128Index0 = 0;
    public static final int attrs128Index1 = 1;
    public static final int attrs128Index2 = 2;
    /**
     * attrs129 holds 27 entries, each with a constant. The values do not run without gaps:
     * 2130904192 and 2130904195 are absent. For that reason, subtracting 2130904170 from a value
     * gives its position only up to position 21. At position 22, for example, the array holds
     * 2130904193, not 2130904192.
     */
    public static final int[] attrs129 = {2130904170, 2130904171, 2130904172, 2130904173, 2130904174, 2130904175, 2130904176, 2130904177, 2130904178, 2130904179, 2130904180, 2130904181, 2130904182, 2130904183, 2130904184, 2130904185, 2130904186, 2130904187, 2130904188, 2130904189, 2130904190, 2130904191, 2130904193, 2130904194, 2130904196, 2130904197, 2130904198};
    public static final int attrs129Index0 = 0;
    public static final int attrs129Index1 = 1;
    public static final int attrs129Index2 = 2;
    public static final int attrs129Index3 = 3;
    public static final int attrs129Index4 = 4;
    public static final int attrs129Index5 = 5;
    public static final int attrs129Index6 = 6;
    public static final int attrs129Index7 = 7;
    public static final int attrs129Index8 = 8;
    public static final int attrs129Index9 = 9;
    public static final int attrs129Index10 = 10;
    public static final int attrs129Index11 = 11;
    public static final int attrs129Index12 = 12;
    public static final int attrs129Index13 = 13;
    public static final int attrs129Index14 = 14;
    public static final int attrs129Index15 = 15;
    public static final int attrs129Index16 = 16;
    public static final int attrs129Index17 = 17;
    public static final int attrs129Index18 = 18;
    public static final int attrs129Index19 = 19;
    public static final int attrs129Index20 = 20;
    public static final int attrs129Index21 = 21;
    public static final int attrs129Index22 = 22;
    public static final int attrs129Index23 = 23;
    public static final int attrs129Index24 = 24;
    public static final int attrs129Index25 = 25;
    public static final int attrs129Index26 = 26;
    /**
     * attrs130 holds 16 entries at positions 0 to 15. Constants cover 0 to 10, 12 and 14. Position
     * 11 (16844165), position 13 (2130903565) and position 15 (2130904260) have none.
     * attrs130Index12 reaches 2130903556.
     */
    public static final int[] attrs130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903556, 2130903565, 2130904204, 2130904260};
    public static final int attrs130Index0 = 0;
    public static final int attrs130Index1 = 1;
    public static final int attrs130Index2 = 2;
    public static final int attrs130Index3 = 3;
    public static final int attrs130Index4 = 4;
    public static final int attrs130Index5 = 5;
    public static final int attrs130Index6 = 6;
    public static final int attrs130Index7 = 7;
    public static final int attrs130Index8 = 8;
    public static final int attrs130Index9 = 9;
    public static final int attrs130Index10 = 10;
    /**
     * attrs130Index12 and attrs130Index14 each skip a position. The unnamed positions 11 and 13
     * lie between them and after attrs130Index10.
     */
    public static final int attrs130Index12 = 12;
    public static final int attrs130Index14 = 14;
    /**
     * attrs131 holds one entry, named by attrs131Index0.
     */
    public static final int[] attrs131 = {2130904255};
    public static final int attrs131Index0 = 0;
    /**
     * attrs132 holds 72 entries at positions 0 to 71. Constants cover every position except 60 and
     * 61, which hold 2130904049 and 2130904057. attrs132Index62 reaches 2130904108, and
     * attrs132Index71 reaches the last entry, 2130904156.
     */
    public static final int[] attrs132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903483, 2130903484, 2130903487, 2130903582, 2130903583, 2130903584, 2130903585, 2130903592, 2130903593, 2130903594, 2130903595, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903969, 2130903970, 2130903971, 2130903989, 2130903990, 2130903991, 2130904049, 2130904057, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904154, 2130904155, 2130904156};
    public static final int attrs132Index0 = 0;
    public static final int attrs132Index1 = 1;
    public static final int attrs132Index2 = 2;
    public static final int attrs132Index3 = 3;
    public static final int attrs132Index4 = 4;
    public static final int attrs132Index5 = 5;
    public static final int attrs132Index6 = 6;
    public static final int attrs132Index7 = 7;
    public static final int attrs132Index8 = 8;
    public static final int attrs132Index9 = 9;
    public static final int attrs132Index10 = 10;
    public static final int attrs132Index11 = 11;
    public static final int attrs132Index12 = 12;
    public static final int attrs132Index13 = 13;
    public static final int attrs132Index14 = 14;
    public static final int attrs132Index15 = 15;
    public static final int attrs132Index16 = 16;
    public static final int attrs132Index17 = 17;
    public static final int attrs132Index18 = 18;
    public static final int attrs132Index19 = 19;
    public static final int attrs132Index20 = 20;
    public static final int attrs132Index21 = 21;
    public static final int attrs132Index22 = 22;
    public static final int attrs132Index23 = 23;
    public static final int attrs132Index24 = 24;
    public static final int attrs132Index25 = 25;
    public static final int attrs132Index26 = 26;
    public static final int attrs132Index27 = 27;
    public static final int attrs132Index28 = 28;
    public static final int attrs132Index29 = 29;
    public static final int attrs132Index30 = 30;
    public static final int attrs132Index31 = 31;
    public static final int attrs132Index32 = 32;
    public static final int attrs132Index33 = 33;
    public static final int attrs132Index34 = 34;
    public static final int attrs132Index35 = 35;
    public static final int attrs132Index36 = 36;
    public static final int attrs132Index37 = 37;
    public static final int attrs132Index38 = 38;
    public static final int attrs132Index39 = 39;
    public static final int attrs132Index40 = 40;
    public static final int attrs132Index41 = 41;
    public static final int attrs132Index42 = 42;
    public static final int attrs132Index43 = 43;
    public static final int attrs132Index44 = 44;
    public static final int attrs132Index45 = 45;
    public static final int attrs132Index46 = 46;
    public static final int attrs132Index47 = 47;
    public static final int attrs132Index48 = 48;
    public static final int attrs132Index49 = 49;
    public static final int attrs132Index50 = 50;
    public static final int attrs132Index51 = 51;
    public static final int attrs132Index52 = 52;
    public static final int attrs132Index53 = 53;
    public static final int attrs132Index54 = 54;
    public static final int attrs132Index55 = 55;
    public static final int attrs132Index56 = 56;
    public static final int attrs132Index57 = 57;
    public static final int attrs132Index58 = 58;
    public static final int attrs132Index59 = 59;
    /**
     * The constants run from attrs132Index59 straight to attrs132Index62, so positions 60 and 61
     * can only be read with literals.
     */
    public static final int attrs132Index62 = 62;
    public static final int attrs132Index63 = 63;
    public static final int attrs132Index64 = 64;
    public static final int attrs132Index65 = 65;
    public static final int attrs132Index66 = 66;
    public static final int attrs132Index67 = 67;
    public static final int attrs132Index68 = 68;
    public static final int attrs132Index69 = 69;
    public static final int attrs132Index70 = 70;
    public static final int attrs132Index71 = 71;
    /**
     * attrs133 holds three entries, each named. Like attrs017, attrs018 and attrs086, it has
     * 16842804 at position 0.
     */
    public static final int[] attrs133 = {16842804, 2130903470, 2130903471};
    public static final int attrs133Index0 = 0;
    public static final int attrs133Index1 = 1;
    public static final int attrs133Index2 = 2;
    /**
     * attrs134 has no constants. Its run 2130903340 to 2130903345 also appears in attrs001,
     * starting at position 3 there but at position 5 here.
     */
    public static final int[] attrs134 = {16842927, 16843072, 2130903184, 2130903275, 2130903276, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345, 2130903788, 2130903790, 2130903843, 2130903853, 2130903919, 2130903920, 2130903976, 2130904149, 2130904151, 2130904152, 2130904300, 2130904304, 2130904305, 2130904306, 2130904307, 2130904308, 2130904309, 2130904311, 2130904312};
    public static final int[] attrs135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903129};
    /**
     * attrs136 matches the head of attrs061 without 16843551. Every shared value therefore sits
     * one position earlier here than it does in attrs061.
     */
    public static final int[] attrs136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904341};
    public static final int[] attrs137 = {16842960, 2130903119, 2130903333, 2130903334, 2130903447, 2130903694, 2130903909, 2130903959, 2130904106, 2130904342, 2130904344};
    public static final int[] attrs138 = {2130903337, 2130904013, 2130904014, 2130904015, 2130904016};
    public static final int[] attrs139 = {16842752, 16842970, 2130903945, 2130903948, 2130904272};
    public static final int[] attrs140 = {16842964, 2130903129, 2130903130};
    /**
     * attrs141 holds a single entry, 16842948. The same id opens attrs038, attrs039, attrs041 and
     * attrs066.
     */
    public static final int[] attrs141 = {16842948};
    /**
     * attrs142 is the last table. It has three entries and no constants, so its positions 0 to 2
     * are used only as literals.
     */
    public static final int[] attrs142 = {16842960, 16842994, 16842995};
}
