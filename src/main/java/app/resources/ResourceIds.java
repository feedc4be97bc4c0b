/*
 * Holds index constants and attribute arrays in one holder. Each array is a fixed, ordered list of
 * attribute identifiers, and each int field is a zero-based position meant to pick one entry by
 * its place in such a list. The class has no methods and holds only static final fields, so
 * callers read the values directly and share them. Nothing in this class ties an index field to a
 * particular array; that pairing lives entirely in the code that reads both, so the two halves
 * must be kept in step by hand.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices of their attributes.
 */
public final class ResourceIds {
    /**
     * An index field only means something beside the array it was counted against, because one
     * identifier can sit at different places in different arrays. For example, 2130903425 is
     * position 12 in attrsGroupA, 0 in attrsGroupL1 and 1 in attrsGroupM1. Equal values in two
     * fields, such as resIdA0 and resIdA5 (both 6) or resIdQ2 and resIdQ4 (both 19), are therefore
     * not a clash as far as this class goes.
     */
    public final static int resIdA0 = 6;
    /**
     * Every int field here is a compile-time constant, so the Java compiler copies its value into
     * each class that reads it rather than looking it up at run time. After a number is edited,
     * dependent classes must be rebuilt too. A caller built while resIdA2 was 1 keeps reading
     * position 1 until it is recompiled.
     */
    public final static int resIdA2 = 1;
    public final static int resIdA3 = 0;
    public final static int resIdA4 = 3;
    public final static int resIdA5 = 6;
    public final static int resIdA6 = 0;
    /**
     * The fields ending in an uppercase letter and 7 climb from 36 here to 63 at resIdZ7. Reading
     * such a position from a plain Java array needs at least one more entry than the value. For
     * example, asking the 29-entry attrsGroupA for index 36 throws ArrayIndexOutOfBoundsException,
     * because its valid positions stop at 28.
     */
    public final static int resIdA7 = 36;
    public final static int resIdB0 = 7;
    public final static int resIdB2 = 2;
    public final static int resIdB3 = 1;
    public final static int resIdB4 = 4;
    public final static int resIdB5 = 7;
    public final static int resIdB6 = 1;
    public final static int resIdB7 = 37;
    /**
     * The uppercase fields ending in 0 step up by one per letter, from 6 at resIdA0 to 31 at
     * resIdZ0. As a worked case, resIdM0 is 6 plus M's distance from A, which is 12, giving 18,
     * and resIdY0 is 6 plus 24, giving 30.
     */
    public final static int resIdC0 = 8;
    public final static int resIdC2 = 3;
    public final static int resIdC4 = 5;
    public final static int resIdC5 = 8;
    public final static int resIdC6 = 2;
    public final static int resIdC7 = 38;
    public final static int resIdD0 = 9;
    public final static int resIdD2 = 4;
    public final static int resIdD3 = 0;
    public final static int resIdD4 = 6;
    public final static int resIdD5 = 9;
    public final static int resIdD6 = 3;
    public final static int resIdD7 = 39;
    /**
     * The fields with no digit after the letter start short runs at 0. resIdE through resIdP count
     * 0 to 11, resIdT and resIdU give 0 and 1, and resIdW through resIdZ give 0 to 3. A zero here
     * is an ordinary first position, not a sentinel or a missing value, and any run's largest
     * value plus one is the least array length it can be used with.
     */
    public final static int resIdE = 0;
    public final static int resIdE0 = 10;
    public final static int resIdE2 = 5;
    public final static int resIdE3 = 1;
    public final static int resIdE4 = 7;
    public final static int resIdE6 = 4;
    public final static int resIdE7 = 40;
    public final static int resIdF = 1;
    public final static int resIdF0 = 11;
    public final static int resIdF2 = 6;
    public final static int resIdF3 = 2;
    public final static int resIdF4 = 8;
    public final static int resIdF6 = 5;
    public final static int resIdF7 = 41;
    public final static int resIdG = 2;
    public final static int resIdG0 = 12;
    public final static int resIdG2 = 7;
    public final static int resIdG4 = 9;
    public final static int resIdG6 = 6;
    public final static int resIdG7 = 42;
    public final static int resIdH = 3;
    public final static int resIdH0 = 13;
    public final static int resIdH2 = 8;
    /**
     * The fields ending in 3 also come in short restarting runs: resIdD3 to resIdF3 are 0 to 2,
     * resIdH3 to resIdJ3 are 0 to 2, and resIdM3 to resIdQ3 are 0 to 4. The last run needs an
     * array with at least five entries.
     */
    public final static int resIdH3 = 0;
    public final static int resIdH4 = 10;
    public final static int resIdH6 = 7;
    public final static int resIdH7 = 43;
    public final static int resIdI = 4;
    public final static int resIdI0 = 14;
    public final static int resIdI2 = 9;
    public final static int resIdI3 = 1;
    public final static int resIdI4 = 11;
    public final static int resIdI5 = 0;
    public final static int resIdI6 = 8;
    public final static int resIdI7 = 44;
    public final static int resIdJ = 5;
    public final static int resIdJ0 = 15;
    public final static int resIdJ2 = 10;
    public final static int resIdJ3 = 2;
    public final static int resIdJ4 = 12;
    public final static int resIdJ5 = 1;
    public final static int resIdJ6 = 9;
    public final static int resIdJ7 = 45;
    public final static int resIdK = 6;
    public final static int resIdK0 = 16;
    public final static int resIdK2 = 11;
    public final static int resIdK4 = 13;
    public final static int resIdK5 = 2;
    public final static int resIdK6 = 10;
    public final static int resIdK7 = 46;
    public final static int resIdL = 7;
    public final static int resIdL0 = 17;
    public final static int resIdL2 = 12;
    public final static int resIdL4 = 14;
    public final static int resIdL5 = 3;
    public final static int resIdL6 = 12;
    public final static int resIdL7 = 47;
    public final static int resIdM = 8;
    public final static int resIdM0 = 18;
    public final static int resIdM2 = 13;
    public final static int resIdM3 = 0;
    public final static int resIdM4 = 15;
    public final static int resIdM5 = 4;
    public final static int resIdM6 = 14;
    public final static int resIdM7 = 48;
    public final static int resIdN = 9;
    public final static int resIdN0 = 19;
    public final static int resIdN2 = 14;
    public final static int resIdN3 = 1;
    public final static int resIdN4 = 16;
    public final static int resIdN5 = 5;
    public final static int resIdN7 = 49;
    public final static int resIdO = 10;
    public final static int resIdO0 = 20;
    /**
     * The fields ending in 1 stay small: O1 and P1 are 0 and 1, S1 and U1 are 0, V1 is 1, and Z1
     * is 0. Each of them fits an array of one or two entries, such as attrsGroupF or attrsGroupA1,
     * as well as any longer one.
     */
    public final static int resIdO1 = 0;
    public final static int resIdO2 = 15;
    public final static int resIdO3 = 2;
    public final static int resIdO4 = 17;
    public final static int resIdO5 = 6;
    public final static int resIdO6 = 0;
    public final static int resIdO7 = 50;
    public final static int resIdP = 11;
    public final static int resIdP0 = 21;
    public final static int resIdP1 = 1;
    public final static int resIdP2 = 16;
    public final static int resIdP3 = 3;
    public final static int resIdP4 = 18;
    public final static int resIdP5 = 7;
    public final static int resIdP7 = 51;
    public final static int resIdQ0 = 22;
    public final static int resIdQ2 = 19;
    public final static int resIdQ3 = 4;
    /**
     * Neighbouring names do not imply neighbouring values. resIdQ4 is 19 and resIdR4 is 20, the
     * same as resIdQ2 and resIdR2, while resIdZ4 jumps to 30. Each field has to be read for its
     * own value rather than inferred from the one next to it.
     */
    public final static int resIdQ4 = 19;
    public final static int resIdQ6 = 0;
    public final static int resIdQ7 = 52;
    public final static int resIdR0 = 23;
    public final static int resIdR2 = 20;
    public final static int resIdR4 = 20;
    public final static int resIdR6 = 1;
    public final static int resIdR7 = 53;
    public final static int resIdS0 = 24;
    public final static int resIdS1 = 0;
    public final static int resIdS4 = 21;
    public final static int resIdS6 = 2;
    public final static int resIdS7 = 54;
    public final static int resIdT = 0;
    public final static int resIdT0 = 25;
    public final static int resIdT2 = 0;
    public final static int resIdT4 = 22;
    public final static int resIdT6 = 3;
    public final static int resIdT7 = 55;
    public final static int resIdU = 1;
    public final static int resIdU0 = 26;
    public final static int resIdU1 = 0;
    public final static int resIdU2 = 1;
    public final static int resIdU4 = 23;
    public final static int resIdU6 = 4;
    public final static int resIdU7 = 56;
    public final static int resIdV0 = 27;
    public final static int resIdV1 = 1;
    public final static int resIdV2 = 2;
    public final static int resIdV4 = 24;
    public final static int resIdV6 = 5;
    public final static int resIdV7 = 59;
    public final static int resIdW = 0;
    public final static int resIdW0 = 28;
    public final static int resIdW4 = 25;
    public final static int resIdW6 = 6;
    public final static int resIdW7 = 60;
    public final static int resIdX = 1;
    public final static int resIdX0 = 29;
    public final static int resIdX2 = 1;
    public final static int resIdX4 = 26;
    public final static int resIdX6 = 7;
    public final static int resIdX7 = 61;
    public final static int resIdY = 2;
    public final static int resIdY0 = 30;
    public final static int resIdY2 = 2;
    public final static int resIdY4 = 27;
    public final static int resIdY6 = 8;
    public final static int resIdY7 = 62;
    public final static int resIdZ = 3;
    public final static int resIdZ0 = 31;
    public final static int resIdZ1 = 0;
    public final static int resIdZ2 = 3;
    public final static int resIdZ4 = 30;
    public final static int resIdZ5 = 0;
    public final static int resIdZ6 = 9;
    public final static int resIdZ7 = 63;
    /**
     * The fields with the Lower suffix are a second set of positions that reuse the same
     * letter-and-digit pattern with different numbers. For example, resIdA0 is 6 but resIdA0Lower
     * is 4, so dropping or adding the suffix silently selects a different entry.
     */
    public final static int resIdA0Lower = 4;
    public final static int resIdA1Lower = 32;
    public final static int resIdA2Lower = 1;
    public final static int resIdA3Lower = 4;
    public final static int resIdA5Lower = 31;
    public final static int resIdA6Lower = 1;
    /**
     * resIdA7Lower through resIdZ7Lower climb by one per letter from 10 to 35. The resIdA8Lower to
     * resIdC8Lower fields just below go on at 64, 65 and 66. 66 is the largest position anywhere
     * in this class, so an array read with it needs at least 67 entries, which is exactly the
     * length of attrsGroupP6.
     */
    public final static int resIdA7Lower = 10;
    public final static int resIdA8Lower = 64;
    public final static int resIdB0Lower = 5;
    public final static int resIdB1Lower = 33;
    public final static int resIdB2Lower = 2;
    public final static int resIdB3Lower = 6;
    /**
     * The fields ending in 4 with the Lower suffix form three runs from 0: B to F reach 4, H to U
     * reach 13 at resIdU4Lower, and X to Z reach 2. The middle run needs an array of at least 14
     * entries.
     */
    public final static int resIdB4Lower = 0;
    public final static int resIdB5Lower = 32;
    public final static int resIdB6Lower = 2;
    public final static int resIdB7Lower = 11;
    public final static int resIdB8Lower = 65;
    public final static int resIdC0Lower = 6;
    public final static int resIdC1Lower = 34;
    public final static int resIdC3Lower = 7;
    public final static int resIdC4Lower = 1;
    public final static int resIdC5Lower = 33;
    public final static int resIdC6Lower = 3;
    public final static int resIdC7Lower = 12;
    public final static int resIdC8Lower = 66;
    public final static int resIdD0Lower = 7;
    public final static int resIdD1Lower = 35;
    public final static int resIdD3Lower = 8;
    public final static int resIdD4Lower = 2;
    public final static int resIdD5Lower = 34;
    public final static int resIdD6Lower = 4;
    public final static int resIdD7Lower = 13;
    public final static int resIdE0Lower = 8;
    public final static int resIdE1Lower = 36;
    public final static int resIdE3Lower = 9;
    public final static int resIdE4Lower = 3;
    public final static int resIdE6Lower = 5;
    public final static int resIdE7Lower = 14;
    /**
     * resIdE8Lower to resIdG8Lower are 0, 1 and 2, even though resIdA8Lower to resIdC8Lower just
     * above are 64 to 66. One digit suffix can therefore cover unrelated ranges, and copying the
     * pattern of an existing field to add a new one gives no safe value.
     */
    public final static int resIdE8Lower = 0;
    public final static int resIdF0Lower = 9;
    public final static int resIdF1Lower = 37;
    public final static int resIdF4Lower = 4;
    public final static int resIdF6Lower = 6;
    public final static int resIdF7Lower = 15;
    public final static int resIdF8Lower = 1;
    public final static int resIdG0Lower = 10;
    public final static int resIdG1Lower = 39;
    public final static int resIdG3Lower = 0;
    public final static int resIdG6Lower = 7;
    public final static int resIdG7Lower = 16;
    public final static int resIdG8Lower = 2;
    public final static int resIdH0Lower = 11;
    public final static int resIdH1Lower = 40;
    public final static int resIdH3Lower = 1;
    public final static int resIdH4Lower = 0;
    public final static int resIdH6Lower = 8;
    public final static int resIdH7Lower = 17;
    public final static int resIdI0Lower = 12;
    public final static int resIdI1Lower = 41;
    public final static int resIdI3Lower = 2;
    public final static int resIdI4Lower = 1;
    public final static int resIdI6Lower = 9;
    public final static int resIdI7Lower = 18;
    public final static int resIdJ0Lower = 13;
    public final static int resIdJ3Lower = 3;
    public final static int resIdJ4Lower = 2;
    public final static int resIdJ6Lower = 10;
    public final static int resIdJ7Lower = 19;
    public final static int resIdK0Lower = 14;
    public final static int resIdK1Lower = 0;
    public final static int resIdK3Lower = 4;
    public final static int resIdK4Lower = 3;
    public final static int resIdK5Lower = 0;
    public final static int resIdK6Lower = 11;
    public final static int resIdK7Lower = 20;
    /**
     * resIdLLower through resIdSLower count 0 to 7, and resIdVLower to resIdXLower restart at 0 to
     * 2. Both runs are small enough for arrays of eight and three entries respectively.
     */
    public final static int resIdLLower = 0;
    public final static int resIdL0Lower = 15;
    public final static int resIdL1Lower = 1;
    public final static int resIdL3Lower = 5;
    public final static int resIdL4Lower = 4;
    public final static int resIdL6Lower = 12;
    public final static int resIdL7Lower = 21;
    public final static int resIdMLower = 1;
    public final static int resIdM0Lower = 16;
    public final static int resIdM1Lower = 2;
    public final static int resIdM3Lower = 6;
    public final static int resIdM4Lower = 5;
    public final static int resIdM6Lower = 13;
    public final static int resIdM7Lower = 22;
    public final static int resIdNLower = 2;
    public final static int resIdN0Lower = 17;
    public final static int resIdN1Lower = 3;
    public final static int resIdN3Lower = 7;
    public final static int resIdN4Lower = 6;
    public final static int resIdN6Lower = 14;
    public final static int resIdN7Lower = 23;
    public final static int resIdOLower = 3;
    public final static int resIdO0Lower = 18;
    public final static int resIdO1Lower = 4;
    public final static int resIdO3Lower = 8;
    public final static int resIdO4Lower = 7;
    public final static int resIdO6Lower = 15;
    public final static int resIdO7Lower = 24;
    public final static int resIdPLower = 4;
    public final static int resIdP0Lower = 19;
    public final static int resIdP1Lower = 5;
    public final static int resIdP3Lower = 9;
    public final static int resIdP4Lower = 8;
    public final static int resIdP5Lower = 0;
    public final static int resIdP6Lower = 16;
    public final static int resIdP7Lower = 25;
    public final static int resIdQLower = 5;
    public final static int resIdQ0Lower = 20;
    public final static int resIdQ1Lower = 6;
    public final static int resIdQ4Lower = 9;
    public final static int resIdQ6Lower = 17;
    public final static int resIdQ7Lower = 26;
    public final static int resIdRLower = 6;
    public final static int resIdR4Lower = 10;
    public final static int resIdR5Lower = 0;
    public final static int resIdR6Lower = 18;
    public final static int resIdR7Lower = 27;
    public final static int resIdSLower = 7;
    public final static int resIdS3Lower = 0;
    public final static int resIdS4Lower = 11;
    public final static int resIdS6Lower = 19;
    public final static int resIdS7Lower = 28;
    public final static int resIdT1Lower = 0;
    public final static int resIdT3Lower = 1;
    public final static int resIdT4Lower = 12;
    public final static int resIdT6Lower = 20;
    public final static int resIdT7Lower = 29;
    /**
     * The Lower fields ending in 0 form two runs: resIdA0Lower to resIdQ0Lower go from 4 to 20,
     * and resIdU0Lower to resIdZ0Lower start again at 0 and reach 5. The first run needs at least
     * 21 entries, the second at least 6.
     */
    public final static int resIdU0Lower = 0;
    public final static int resIdU1Lower = 1;
    public final static int resIdU3Lower = 2;
    public final static int resIdU4Lower = 13;
    public final static int resIdU5Lower = 0;
    public final static int resIdU6Lower = 21;
    public final static int resIdU7Lower = 30;
    public final static int resIdVLower = 0;
    public final static int resIdV0Lower = 1;
    public final static int resIdV2Lower = 0;
    public final static int resIdV5Lower = 1;
    public final static int resIdV6Lower = 22;
    public final static int resIdV7Lower = 31;
    public final static int resIdWLower = 1;
    public final static int resIdW0Lower = 2;
    public final static int resIdW1Lower = 0;
    public final static int resIdW2Lower = 1;
    public final static int resIdW5Lower = 2;
    public final static int resIdW6Lower = 23;
    public final static int resIdW7Lower = 32;
    public final static int resIdXLower = 2;
    public final static int resIdX0Lower = 3;
    public final static int resIdX1Lower = 1;
    public final static int resIdX2Lower = 2;
    public final static int resIdX3Lower = 0;
    public final static int resIdX4Lower = 0;
    public final static int resIdX5Lower = 3;
    public final static int resIdX6Lower = 24;
    public final static int resIdX7Lower = 33;
    public final static int resIdY0Lower = 4;
    public final static int resIdY1Lower = 2;
    public final static int resIdY3Lower = 1;
    public final static int resIdY4Lower = 1;
    public final static int resIdY5Lower = 4;
    public final static int resIdY6Lower = 25;
    public final static int resIdY7Lower = 34;
    public final static int resIdZ0Lower = 5;
    public final static int resIdZ2Lower = 0;
    public final static int resIdZ4Lower = 2;
    public final static int resIdZ5Lower = 5;
    /**
     * resIdZ7Lower closes the index fields at 35. Everything after this is an array of identifiers
     * that such positions are counted against.
     */
    public final static int resIdZ7Lower = 35;
    /**
     * The entries are in ascending order, from 2130903107 to 2130904170, across 29 entries, so
     * valid positions run 0 to 28. Inserting or removing an identifier shifts every later entry by
     * one place. Any index field counted against this array must then move with it, or it will
     * silently read the neighbouring attribute.
     */
    public final static int[] attrsGroupA = new int[] { 2130903107, 2130903114, 2130903115, 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903376, 2130903393, 2130903394, 2130903425, 2130903549, 2130903556, 2130903562, 2130903563, 2130903567, 2130903586, 2130903607, 2130903729, 2130903870, 2130903918, 2130903925, 2130903926, 2130904027, 2130904031, 2130904157, 2130904170 };
    /**
     * final fixes only the reference, not the contents. Any code can still assign an element, and
     * since every reader shares this one array object, such a write is seen everywhere. With a
     * single entry, index 0 is the only valid position here.
     */
    public final static int[] attrsGroupB = new int[] { 16842931 };
    /**
     * The one identifier here also opens attrsGroupS0 at position 0, which shows that a short
     * array and a longer one can share identifiers while keeping separate positions for the rest.
     */
    public final static int[] attrsGroupC = new int[] { 16843071 };
    /**
     * Length is 0, so no index is valid: reading position 0 throws ArrayIndexOutOfBoundsException,
     * while a loop over it runs zero times and a length check sees 0.
     */
    public final static int[] emptyAttrs = new int[] {  };
    /**
     * This array shares its first two identifiers with attrsGroupA at the same positions, 0 and 1.
     * Their common entry 2130903549, however, is position 3 here but 13 in attrsGroupA, so an
     * index taken from one array cannot be reused on the other.
     */
    public final static int[] attrsGroupE = new int[] { 2130903107, 2130903114, 2130903270, 2130903549, 2130904031, 2130904170 };
    public final static int[] attrsGroupF = new int[] { 2130903447, 2130903592 };
    /**
     * The order is ascending, with the one smaller identifier first. 2130903168 therefore lands at
     * position 1, and the eight entries give positions 0 to 7.
     */
    public final static int[] attrsGroupG = new int[] { 16842994, 2130903168, 2130903169, 2130903718, 2130903719, 2130903866, 2130903980, 2130903984 };
    /**
     * These six values match attrsGroupS5Upper in the same order, yet the two are separate array
     * objects. == compares them as different, java.util.Arrays.equals reports them equal, and an
     * element written into one does not appear in the other.
     */
    public final static int[] attrsGroupH = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * 16843161 is position 1 here but position 0 in attrsGroupJ and attrsGroupT5Upper, which is
     * another case where one identifier takes a different index per array.
     */
    public final static int[] attrsGroupI = new int[] { 16842960, 16843161 };
    public final static int[] attrsGroupJ = new int[] { 16843161, 16843849, 16843850, 16843851 };
    public final static int[] attrsGroupK = new int[] { 16842964, 16843919, 16844096, 2130903425, 2130903448, 2130903708, 2130903709, 2130904017 };
    public final static int[] attrsGroupT = new int[] { 2130904011, 2130904012, 2130904014, 2130904015 };
    public final static int[] attrsGroupU = new int[] { 2130903704, 2130903705, 2130903706 };
    public final static int[] attrsGroupY = new int[] { 16843033, 2130904002, 2130904155, 2130904156 };
    public final static int[] attrsGroupZ = new int[] { 16843074, 2130904151, 2130904152, 2130904153 };
    /**
     * There are seven entries, so positions 0 to 6 are valid. The run from 16843117 to 16843120
     * sits at positions 1 to 4.
     */
    public final static int[] attrsGroupAA = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public final static int[] attrsGroupAB = new int[] { 16842804, 2130903101, 2130903102, 2130903103, 2130903104, 2130903105, 2130903406, 2130903407, 2130903408, 2130903409, 2130903411, 2130903412, 2130903413, 2130903414, 2130903429, 2130903497, 2130903528, 2130903537, 2130903633, 2130903711, 2130904072, 2130904127 };
    /**
     * This list holds well over a hundred identifiers, starting with the two smaller ones,
     * 16842839 and 16842926, at positions 0 and 1. 2130903042 is position 2 and each later entry
     * counts on from there, so any edit near the front moves the positions of nearly all entries.
     */
    public final static int[] attrsGroupAC = new int[] { 16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903082, 2130903083, 2130903084, 2130903085, 2130903100, 2130903143, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903171, 2130903172, 2130903218, 2130903228, 2130903283, 2130903284, 2130903285, 2130903287, 2130903288, 2130903289, 2130903290, 2130903307, 2130903309, 2130903320, 2130903348, 2130903390, 2130903391, 2130903392, 2130903396, 2130903401, 2130903418, 2130903419, 2130903422, 2130903423, 2130903424, 2130903562, 2130903580, 2130903714, 2130903715, 2130903716, 2130903717, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903895, 2130903896, 2130903897, 2130903917, 2130903919, 2130903933, 2130903935, 2130903936, 2130903937, 2130903960, 2130903961, 2130903962, 2130903963, 2130903994, 2130903995, 2130904038, 2130904095, 2130904097, 2130904098, 2130904099, 2130904101, 2130904102, 2130904103, 2130904104, 2130904115, 2130904116, 2130904172, 2130904173, 2130904175, 2130904176, 2130904208, 2130904222, 2130904223, 2130904224, 2130904225, 2130904226, 2130904227, 2130904228, 2130904229, 2130904230, 2130904231 };
    public final static int[] attrsGroupAD = new int[] { 2130903108, 2130903118, 2130903119, 2130903121, 2130903122, 2130903123, 2130903564, 2130903565, 2130903777, 2130903876, 2130904206, 2130904207 };
    public final static int[] attrsGroupQ = new int[] { 16843065, 2130903554, 2130903587, 2130903827, 2130903973, 2130903975, 2130904184, 2130904187, 2130904189 };
    public final static int[] attrsGroupR = new int[] { 2130903116, 2130903425, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903557, 2130903869, 2130903888, 2130903890, 2130903891 };
    public final static int[] attrsGroupS = new int[] { 16843072, 2130903601 };
    public final static int[] attrsGroupV = new int[] { 16843039, 16843040, 16843840, 2130903116, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134, 2130903136, 2130903137, 2130903138, 2130903543, 2130903734, 2130903735, 2130903736, 2130903888, 2130903890, 2130903891, 2130903894, 2130903967, 2130903970 };
    /**
     * A single entry, so 0 is the only valid position.
     */
    public final static int[] attrsGroupR0 = new int[] { 2130903086 };
    public final static int[] attrsGroupS0 = new int[] { 16843071, 16843072, 2130903175, 2130903176, 2130903177, 2130903179, 2130903180, 2130903181, 2130903339, 2130903340, 2130903342, 2130903343, 2130903345 };
    /**
     * There are 42 entries, with positions 0 to 41. The seven smaller identifiers come first, so
     * the first larger one, 2130903221, is at position 7. Further along, 2130903967 and 2130903970
     * fall at positions 37 and 38.
     */
    public final static int[] attrsGroupT0 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903221, 2130903222, 2130903226, 2130903227, 2130903229, 2130903230, 2130903231, 2130903233, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903244, 2130903245, 2130903246, 2130903248, 2130903263, 2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903269, 2130903439, 2130903555, 2130903568, 2130903572, 2130903948, 2130903967, 2130903970, 2130903977, 2130904117, 2130904132 };
    public final static int[] attrsGroupJ1 = new int[] { 2130903220, 2130903240, 2130903241, 2130903242, 2130903964, 2130903985, 2130903986 };
    public final static int[] attrsGroupR1 = new int[] { 2130903588, 2130903590, 2130903591 };
    public final static int[] attrsGroupS1 = new int[] { 2130903259, 2130903262 };
    public final static int[] attrsGroupV1 = new int[] { 2130903260, 2130903765, 2130903965 };
    public final static int[] attrsGroupZ1 = new int[] { 2130903274, 2130903275, 2130903276, 2130903346, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903464, 2130903539, 2130903780, 2130903955, 2130903957, 2130904018, 2130904157, 2130904159, 2130904160, 2130904167, 2130904171 };
    public final static int[] attrsGroupA1 = new int[] { 2130903642, 2130903643 };
    public final static int[] attrsGroupB1 = new int[] { 16843173, 16843551, 16844359, 2130903087, 2130903629 };
    public final static int[] attrsGroupC1 = new int[] { 16843015, 2130903166, 2130903173, 2130903174 };
    /**
     * This array, attrsGroupE1 and attrsGroupG1 share long stretches of identifiers but are not
     * interchangeable. Here 2130903662 and 2130903685 are present, while attrsGroupG1 leaves both
     * out, so every identifier after 2130903661 in attrsGroupG1 sits at a lower position than the
     * same identifier here.
     */
    public final static int[] attrsGroupD1 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903090, 2130903091, 2130903125, 2130903126, 2130903127, 2130903214, 2130903328, 2130903329, 2130903405, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903545, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903702, 2130903707, 2130903860, 2130903861, 2130903903, 2130903910, 2130903915, 2130903927, 2130903928, 2130903929, 2130904192, 2130904194, 2130904196, 2130904213 };
    /**
     * Compared with attrsGroupD1, this list adds 16842965 to 16842969 near the front and
     * 2130903252 to 2130903256 later. The same shared identifier therefore sits further along
     * here, and positions cannot be carried between the two.
     */
    public final static int[] attrsGroupE1 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903125, 2130903126, 2130903127, 2130903214, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903325, 2130903328, 2130903329, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903545, 2130903636, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903702, 2130903703, 2130903707 };
    public final static int[] attrsGroupF1 = new int[] { 2130903331, 2130903914 };
    /**
     * This list includes 16843189 and 16843190, which attrsGroupD1 lacks, and skips 2130903662 and
     * 2130903685, which attrsGroupD1 includes. Positions drift both up and down relative to that
     * array.
     */
    public final static int[] attrsGroupG1 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903090, 2130903091, 2130903125, 2130903126, 2130903127, 2130903214, 2130903324, 2130903328, 2130903329, 2130903389, 2130903405, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903545, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903686, 2130903687, 2130903688, 2130903689, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903702, 2130903707, 2130903860, 2130903861, 2130903903, 2130903910, 2130903915, 2130903929, 2130904194, 2130904196 };
    public final static int[] attrsGroupH1 = new int[] { 2130903628, 2130904016 };
    public final static int[] attrsGroupI1 = new int[] { 16842931, 2130903639, 2130903640, 2130903641, 2130903690, 2130903700, 2130903701 };
    public final static int[] attrsGroupJ1Upper = new int[] { 2130903098, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130903375, 2130903377, 2130903378, 2130903379, 2130903825 };
    public final static int[] attrsGroupK1 = new int[] { 2130903096, 2130903097, 2130903124, 2130903282, 2130903410, 2130903542, 2130903993, 2130904139 };
    /**
     * A single entry, 2130903425, which is position 1 in attrsGroupM1 on the next line and
     * position 12 in attrsGroupA.
     */
    public final static int[] attrsGroupL1 = new int[] { 2130903425 };
    public final static int[] attrsGroupM1 = new int[] { 2130903273, 2130903425, 2130903458, 2130903555, 2130903977, 2130903981 };
    public final static int[] attrsGroupN1 = new int[] { 2130903128, 2130903129 };
    public final static int[] attrsGroupQ1 = new int[] { 16842766, 2130903116, 2130903117, 2130903142, 2130903425, 2130903439, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903555, 2130903566, 2130903779, 2130903924, 2130903948, 2130903967, 2130903970, 2130903977, 2130904203 };
    /**
     * The single identifier here is also the first of the two in attrsGroupN1, so index 0 picks
     * the same identifier in both arrays, while index 1 is valid only for attrsGroupN1.
     */
    public final static int[] attrsGroupR1Upper = new int[] { 2130903128 };
    public final static int[] attrsGroupT1 = new int[] { 2130903618, 2130903712 };
    public final static int[] attrsGroupW1 = new int[] { 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535 };
    public final static int[] attrsGroupX1 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903527, 2130903536, 2130903537, 2130903538, 2130904201 };
    public final static int[] attrsGroupY1 = new int[] { 16843017, 16843264, 2130903540 };
    /**
     * There are three entries, with positions 0 to 2. attrsGroupD2 on the next line drops the
     * middle value, so 16842961 is position 2 here but 1 there.
     */
    public final static int[] attrsGroupC2 = new int[] { 16842755, 16842960, 16842961 };
    public final static int[] attrsGroupD2 = new int[] { 16842755, 16842961 };
    public final static int[] attrsGroupE2 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public final static int[] attrsGroupF2 = new int[] { 16843173, 16844052 };
    public final static int[] attrsGroupG2 = new int[] { 2130903089, 2130903139, 2130903160, 2130903347, 2130903367, 2130903581, 2130903582, 2130903583, 2130903584, 2130903886, 2130903950, 2130903951, 2130903952, 2130904215 };
    public final static int[] attrsGroupH2 = new int[] { 2130903734, 2130903735, 2130903736, 2130903888, 2130903890, 2130903891, 2130903894 };
    public final static int[] attrsGroupI2 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903369, 2130903541, 2130903860, 2130903862, 2130904192, 2130904194, 2130904196 };
    /**
     * This array and attrsGroupL2 share their first 16 entries and both hold 21 in all. At
     * position 16, however, this one has 2130904217 while attrsGroupL2 has 2130904216, so the same
     * index reads a different identifier in each.
     */
    public final static int[] attrsGroupJ2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903369, 2130903541, 2130903860, 2130903862, 2130904194, 2130904196, 2130904217, 2130904218, 2130904219, 2130904220, 2130904221 };
    public final static int[] attrsGroupK2 = new int[] { 2130903369, 2130903405, 2130903541, 2130903626, 2130903862, 2130903903, 2130903905, 2130903906, 2130903907, 2130903908, 2130903987, 2130904194 };
    /**
     * The list ends with 2130904216 to 2130904220, one step lower than attrsGroupJ2's 2130904217
     * to 2130904221. Positions 16 to 20 therefore line up only on the values the two arrays share.
     */
    public final static int[] attrsGroupL2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903369, 2130903541, 2130903860, 2130903862, 2130904194, 2130904196, 2130904216, 2130904217, 2130904218, 2130904219, 2130904220 };
    public final static int[] attrsGroupM2 = new int[] { 2130903541, 2130903862, 2130903863, 2130903864, 2130903878, 2130903880, 2130903881, 2130904198, 2130904199, 2130904200, 2130904210, 2130904211, 2130904212 };
    public final static int[] attrsGroupN2 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903125, 2130903126, 2130903127, 2130903214, 2130903328, 2130903329, 2130903545, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903702, 2130903707, 2130903778, 2130903782, 2130903826, 2130903830 };
    public final static int[] attrsGroupO2 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903394, 2130903399, 2130903783, 2130903976 };
    public final static int[] attrsGroupP2 = new int[] { 16842931, 16842996, 16842997, 16843137 };
    public final static int[] attrsGroupQ2 = new int[] { 2130903585, 2130903589 };
    public final static int[] attrsGroupR2 = new int[] { 16843436, 16843437 };
    public final static int[] attrsGroupS2 = new int[] { 2130903109, 2130903110, 2130903111, 2130903112 };
    public final static int[] attrsGroupT2 = new int[] { 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742 };
    public final static int[] attrsGroupU2 = new int[] { 16843296, 2130903982, 2130903983 };
    public final static int[] attrsGroupY2 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903116, 2130903117, 2130903355, 2130903425, 2130903567, 2130903569, 2130903570, 2130903571, 2130903573, 2130903574, 2130903948, 2130903967, 2130903970, 2130904019, 2130904020 };
    public final static int[] attrsGroupS2Upper = new int[] { 2130903219, 2130903964, 2130903986 };
    public final static int[] attrsGroupW2 = new int[] { 16843277, 2130903380, 2130903381, 2130903382, 2130903383, 2130903875, 2130903934, 2130904232, 2130904233, 2130904234 };
    public final static int[] attrsGroupF3 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130903599, 2130903611, 2130903612, 2130903619, 2130903620, 2130903624 };
    public final static int[] attrsGroupQ3 = new int[] { 16843237, 2130903178, 2130903221, 2130903223, 2130903224, 2130903225, 2130903226, 2130903948, 2130903967, 2130903970, 2130904013, 2130904019, 2130904020 };
    public final static int[] attrsGroupR3 = new int[] { 2130903173, 2130903213, 2130904204 };
    public final static int[] attrsGroupV3 = new int[] { 2130903395, 2130903397, 2130903398, 2130903400, 2130903634 };
    /**
     * This array is attrsGroupR3 without its middle value. 2130904204 is position 2 in
     * attrsGroupR3, 1 here and 0 in attrsGroupW5.
     */
    public final static int[] attrsGroupW3 = new int[] { 2130903173, 2130904204 };
    /**
     * Only two entries, 2130903967 and 2130903970. The same pair also appears deep inside many
     * longer arrays, for example at positions 37 and 38 of attrsGroupT0.
     */
    public final static int[] attrsGroupZ3 = new int[] { 2130903967, 2130903970 };
    public final static int[] attrsGroupC3 = new int[] { 16843958, 16844159, 2130903711 };
    public final static int[] attrsGroupG3 = new int[] { 16842804, 16844159, 2130903711 };
    public final static int[] attrsGroupK3 = new int[] { 2130903261, 2130903627 };
    public final static int[] attrsGroupL3 = new int[] { 2130903730, 2130903732, 2130903869, 2130904028, 2130904158 };
    public final static int[] attrsGroupR3Upper = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public final static int[] attrsGroupS3 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903088, 2130903332, 2130903573, 2130903574, 2130903877, 2130903974, 2130904178 };
    public final static int[] attrsGroupT3 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903923, 2130904021 };
    public final static int[] attrsGroupU3 = new int[] { 2130903831, 2130903832, 2130903833, 2130903834, 2130903835, 2130903836 };
    public final static int[] attrsGroupV3Upper = new int[] { 2130903090, 2130903091, 2130903405, 2130903859, 2130903861, 2130903903, 2130903927, 2130903928, 2130903929, 2130904194 };
    public final static int[] attrsGroupW3Upper = new int[] { 2130903879, 2130903882 };
    public final static int[] attrsGroupX3 = new int[] { 2130903094, 2130903368, 2130903636, 2130903837, 2130903860, 2130903978 };
    public final static int[] attrsGroupY3 = new int[] { 2130903384, 2130903637 };
    public final static int[] attrsGroupZ3Upper = new int[] { 2130904069, 2130904070, 2130904071 };
    public final static int[] attrsGroupA4 = new int[] { 16843093, 16843097, 16843173, 2130903733, 2130903967 };
    public final static int[] attrsGroupG4 = new int[] { 2130903116, 2130903425, 2130903597, 2130903598, 2130903603, 2130903604, 2130903608, 2130903609, 2130903610, 2130903622, 2130903623, 2130903624, 2130903632, 2130903784 };
    public final static int[] attrsGroupV4 = new int[] { 2130903548, 2130903606, 2130903785, 2130903888, 2130903894 };
    /**
     * There are 35 entries, with positions 0 to 34. Four smaller identifiers come first, so
     * 2130903145 is at position 4.
     */
    public final static int[] attrsGroupW4 = new int[] { 16842931, 16842964, 16842973, 16843039, 2130903145, 2130903397, 2130903398, 2130903416, 2130903425, 2130903548, 2130903598, 2130903600, 2130903602, 2130903603, 2130903604, 2130903605, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903621, 2130903624, 2130903625, 2130903784, 2130903967, 2130903970, 2130904022, 2130904023, 2130904024, 2130904025, 2130904179 };
    public final static int[] attrsGroupE5 = new int[] { 2130903258, 2130904068 };
    public final static int[] attrsGroupF5 = new int[] { 2130903099, 2130903402, 2130903403, 2130903404, 2130903710, 2130903774, 2130903781, 2130903865, 2130903873, 2130903884, 2130903949, 2130903997, 2130903998, 2130903999, 2130904000, 2130904001, 2130904180, 2130904181, 2130904182 };
    public final static int[] attrsGroupG5 = new int[] { 16843126, 16843465, 2130903885 };
    /**
     * A single entry, so only index 0 is valid.
     */
    public final static int[] attrsGroupH5 = new int[] { 2130904010 };
    public final static int[] attrsGroupI5 = new int[] { 16842972, 16843551, 2130903678, 2130903860, 2130904213 };
    public final static int[] attrsGroupJ5 = new int[] { 2130903765 };
    public final static int[] attrsGroupL5 = new int[] { 2130903828, 2130904205 };
    public final static int[] attrsGroupM5 = new int[] { 2130903887, 2130903893 };
    public final static int[] attrsGroupN5 = new int[] { 16842948, 16842987, 16842993, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903638, 2130903947, 2130903992, 2130904003 };
    public final static int[] attrsGroupO5 = new int[] { 2130903593 };
    public final static int[] attrsGroupQ5 = new int[] { 2130903135 };
    /**
     * There are 17 entries, with positions 0 to 16. The four smaller identifiers take positions 0
     * to 3, and 2130903263 starts the larger ones at 4.
     */
    public final static int[] attrsGroupS5 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130903263, 2130903323, 2130903385, 2130903544, 2130903575, 2130903635, 2130903930, 2130903931, 2130903958, 2130903959, 2130904026, 2130904035, 2130904214 };
    public final static int[] attrsGroupT5 = new int[] { 2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360 };
    public final static int[] attrsGroupE5Upper = new int[] { 2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345, 2130903967, 2130903970, 2130904019, 2130904020 };
    public final static int[] attrsGroupF5Upper = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130903546, 2130903547, 2130903630, 2130903631, 2130904140, 2130904141, 2130904142, 2130904143, 2130904144, 2130904148, 2130904149, 2130904150, 2130904154, 2130904184, 2130904185, 2130904186, 2130904188 };
    public final static int[] attrsGroupG5Upper = new int[] { 2130903989, 2130903990, 2130903991 };
    public final static int[] attrsGroupH5Upper = new int[] { 16843039, 2130903076, 2130903092, 2130903113, 2130903116, 2130903117, 2130903425, 2130903775 };
    public final static int[] attrsGroupQ5Upper = new int[] { 16842930, 16843126, 16843131, 16843362, 2130903918 };
    public final static int[] attrsGroupR5 = new int[] { 16842960, 2130903330 };
    /**
     * The same six values as attrsGroupH, held in a distinct array object, so changes to either
     * one leave the other untouched.
     */
    public final static int[] attrsGroupS5Upper = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public final static int[] attrsGroupT5Upper = new int[] { 16843161 };
    public final static int[] attrsGroupU5 = new int[] { 2130903386 };
    public final static int[] attrsGroupV5 = new int[] { 16843044, 16843045, 16843074, 2130903979, 2130903996, 2130904036, 2130904037, 2130904039, 2130904145, 2130904146, 2130904147, 2130904183, 2130904190, 2130904191 };
    public final static int[] attrsGroupW5 = new int[] { 2130904204 };
    public final static int[] attrsGroupX5 = new int[] { 16842754, 16842994, 16843087 };
    /**
     * There are 26 entries, all in one ascending block, with positions 0 to 25. The values skip
     * 2130904062 and 2130904064, so the length is not the last value minus the first plus one:
     * 2130904067 minus 2130904040 plus 1 gives 28, not 26.
     */
    public final static int[] attrsGroupY5 = new int[] { 2130904040, 2130904041, 2130904042, 2130904043, 2130904044, 2130904045, 2130904046, 2130904047, 2130904048, 2130904049, 2130904050, 2130904051, 2130904052, 2130904053, 2130904054, 2130904055, 2130904056, 2130904057, 2130904058, 2130904059, 2130904060, 2130904061, 2130904063, 2130904065, 2130904066, 2130904067 };
    public final static int[] attrsGroupZ6 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903528, 2130903537, 2130904072, 2130904127 };
    public final static int[] attrsGroupN6 = new int[] { 2130904122 };
    /**
     * There are 67 entries, with positions 0 to 66. This is the only length here that can accept
     * the largest index in the class, 66. The seven smaller identifiers come first, and 2130903149
     * is position 7.
     */
    public final static int[] attrsGroupP6 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903449, 2130903550, 2130903551, 2130903552, 2130903553, 2130903558, 2130903559, 2130903560, 2130903561, 2130903898, 2130903899, 2130903900, 2130903901, 2130903902, 2130903911, 2130903912, 2130903913, 2130903920, 2130903921, 2130903922, 2130903967, 2130903970, 2130904005, 2130904006, 2130904007, 2130904008, 2130904009, 2130904032, 2130904033, 2130904034 };
    public final static int[] attrsGroupD8 = new int[] { 16842804, 2130903437, 2130903438 };
    /**
     * There are 30 entries, with positions 0 to 29. The two smaller identifiers lead, so
     * 2130903167 sits at position 2.
     */
    public final static int[] attrsGroupH8 = new int[] { 16842927, 16843072, 2130903167, 2130903271, 2130903272, 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903729, 2130903731, 2130903776, 2130903784, 2130903867, 2130903868, 2130903918, 2130904027, 2130904029, 2130904030, 2130904157, 2130904161, 2130904162, 2130904163, 2130904164, 2130904165, 2130904166, 2130904168, 2130904169 };
    public final static int[] attrsGroupI8 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903116 };
    public final static int[] attrsGroupJ8 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904192 };
    public final static int[] attrsGroupK8 = new int[] { 16842960, 2130903106, 2130903326, 2130903327, 2130903420, 2130903637, 2130903857, 2130903903, 2130904004, 2130904193, 2130904195 };
    public final static int[] attrsGroupL8 = new int[] { 2130903330, 2130903943, 2130903944, 2130903945, 2130903946 };
    /**
     * There are five entries, with positions 0 to 4. The two smaller identifiers take 0 and 1.
     */
    public final static int[] attrsGroupM8 = new int[] { 16842752, 16842970, 2130903889, 2130903892, 2130904137 };
    public final static int[] attrsGroupN8 = new int[] { 16842964, 2130903116, 2130903117 };
    public final static int[] attrsGroupO8 = new int[] { 16842948 };
    /**
     * The last array has three ascending entries, so only positions 0 to 2 are valid.
     */
    public final static int[] attrsGroupP8 = new int[] { 16842960, 16842994, 16842995 };
}
