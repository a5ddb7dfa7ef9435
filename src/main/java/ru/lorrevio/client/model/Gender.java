package ru.lorrevio.client.model;

/**
 * A profile's gender. getGender reads the names sent by the API ("MALE", "FEMALE" or their first
 * letters); anything else is UNKNOWN.
 */
public enum Gender {
    UNKNOWN,
    MALE,
    FEMALE;

    public boolean isMale() {
        return this == MALE;
    }

    public static Gender getGender(String value) {
        if (value == null) {
            return UNKNOWN;
        }
        switch (value.toUpperCase()) {
            case "MALE":
            case "M":
                return MALE;
            case "FEMALE":
            case "F":
                return FEMALE;
            default:
                return UNKNOWN;
        }
    }
}
