// Stand-in for com.google.android.libraries.places.api.model.AddressComponent (library places): a
// part of an address, such as its "locality" or "postal_code".
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.List;

public class AddressComponent implements Serializable {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
