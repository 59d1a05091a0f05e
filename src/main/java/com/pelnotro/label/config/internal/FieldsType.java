/*
 * Names user fields by their string keys and decides whether each one is required. Username,
 * email, password, IBAN and BIC are always required. The six personal fields are required only
 * when the organization settings held by GlobalOrganization list their key.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.OrganizationSettings;
import com.pelnotro.label.global.GlobalOrganization;

public enum FieldsType {

    USERNAME {
        @Override
        public String getType() {
            return "username";
        }
    },

    EMAIL {
        @Override
        public String getType() {
            return "email";
        }
    },

    PASSWORD {
        @Override
        public String getType() {
            return "password";
        }
    },

    FIRST_NAME {
        @Override
        public String getType() {
            return "firstname";
        }
    },

    LAST_NAME {
        @Override
        public String getType() {
            return "lastname";
        }
    },

    GENDER {
        @Override
        public String getType() {
            return "gender";
        }
    },

    PHONE {
        @Override
        public String getType() {
            return "phone";
        }
    },

    ADDRESS {
        @Override
        public String getType() {
            return "address";
        }
    },

    /**
     * The key is "birthdate", not the constant's name, so the settings must list "birthdate" to
     * make this field required.
     */
    BIRTHDAY {
        @Override
        public String getType() {
            return "birthdate";
        }
    },

    IBAN {
        @Override
        public String getType() {
            return "iban";
        }
    },

    BIC {
        @Override
        public String getType() {
            return "bic";
        }
    };

    public abstract String getType();

    /**
     * A null argument returns false. Comparisons go through the getType() strings rather than enum
     * identity, so the answer depends only on each constant's key.
     */
    public static boolean isMandatory(FieldsType fieldsType) {
        if (fieldsType != null) {
            if (fieldsType.getType().equals(USERNAME.getType())) {
                return true;
            }
            if (fieldsType.getType().equals(EMAIL.getType())) {
                return true;
            }
            if (fieldsType.getType().equals(PASSWORD.getType())) {
                return true;
            }
            if (fieldsType.getType().equals(IBAN.getType())) {
                return true;
            }
            if (fieldsType.getType().equals(BIC.getType())) {
                return true;
            }
            // Settings are read on every call, so a change to them applies on the next call. Null
            // settings, a null list or an empty list leave the personal fields optional.
            OrganizationSettings settings = GlobalOrganization.getInstance().getSettings();
            if (settings != null && settings.getMandatoryFields() != null && !settings.getMandatoryFields().isEmpty()) {
                for (String mandatoryField : settings.getMandatoryFields()) {
                    // Example: with mandatory fields ["phone", "gender"], PHONE returns true at
                    // the first entry, while LAST_NAME scans both entries and returns false. The
                    // type-list condition holds for every constant that reaches this point, since
                    // the five always-required ones have already returned.
                    if (mandatoryField.equals(fieldsType.getType()) &&
                            (fieldsType.getType().equals(FieldsType.FIRST_NAME.getType()) || fieldsType.getType().equals(FieldsType.LAST_NAME.getType()) ||
                                    fieldsType.getType().equals(FieldsType.GENDER.getType()) || fieldsType.getType().equals(FieldsType.PHONE.getType()) || fieldsType.getType().equals(FieldsType.ADDRESS.getType()) ||
                                    fieldsType.getType().equals(FieldsType.BIRTHDAY.getType()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
