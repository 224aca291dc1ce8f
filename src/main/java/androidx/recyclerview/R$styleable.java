/*
 * Groups attribute-id arrays, one per styleable, with index constants that locate an attribute
 * inside the RecyclerView array. Code passes an array to a TypedArray lookup and then reads
 * entries by these indexes, so each constant must equal the position of its attribute in that
 * array.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968625, 2130969254};
    public static final int[] FontFamily = {2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969140, 2130969149, 2130969150, 2130969151, 2130969871};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
    /**
     * The RecyclerView_* indexes below all point into this twelve-entry array, so reordering its
     * values without updating them would make lookups read the wrong attributes.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969268, 2130969576, 2130969635, 2130969647};
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    /**
     * For example, spanCount = 10 selects the eleventh of the twelve entries.
     */
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}
