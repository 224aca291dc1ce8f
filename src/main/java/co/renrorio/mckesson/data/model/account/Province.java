package co.renrorio.mckesson.data.model.account;

/**
 * Canadian provinces and territories, by their postal abbreviation and their full name.
 */
public enum Province {
    ALBERTA("AB", "Alberta"),
    BRITISH_COLUMBIA("BC", "British Columbia"),
    MANITOBA("MB", "Manitoba"),
    NEW_BRUNSWICK("NB", "New Brunswick"),
    NEWFOUNDLAND_AND_LABRADOR("NL", "Newfoundland and Labrador"),
    NOVA_SCOTIA("NS", "Nova Scotia"),
    ONTARIO("ON", "Ontario"),
    PRINCE_EDWARD_ISLAND("PE", "Prince Edward Island"),
    QUEBEC("QC", "Quebec"),
    SASKATCHEWAN("SK", "Saskatchewan"),
    NORTHWEST_TERRITORIES("NT", "Northwest Territories"),
    NUNAVUT("NU", "Nunavut"),
    YUKON("YT", "Yukon");

    private final String abbreviation;
    private final String name;

    Province(String abbreviation, String name) {
        this.abbreviation = abbreviation;
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * The province with this abbreviation, ignoring case; null when none has it.
     */
    public static Province fromAbbreviation(String abbreviation) {
        for (Province province : values()) {
            if (province.abbreviation.equalsIgnoreCase(abbreviation)) {
                return province;
            }
        }
        return null;
    }

    /**
     * The province with this full name, ignoring case and surrounding spaces; null when none has it.
     */
    public static Province fromFullName(String name) {
        for (Province province : values()) {
            if (name != null && province.name.equalsIgnoreCase(name.trim())) {
                return province;
            }
        }
        return null;
    }

    /**
     * The full names, in the order of {@link #values()}.
     */
    public static String[] getProvinces() {
        Province[] provinces = values();
        String[] names = new String[provinces.length];
        for (int i = 0; i < provinces.length; i++) {
            names[i] = provinces[i].name;
        }
        return names;
    }

    /**
     * The position of the province in {@link #values()}, or -1 (nothing selected) for null.
     */
    public static int getIndex(Province province) {
        return province == null ? -1 : province.ordinal();
    }
}
