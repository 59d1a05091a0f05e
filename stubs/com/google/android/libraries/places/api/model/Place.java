// Stand-in for com.google.android.libraries.places.api.model.Place (library places): a picked
// place, its address and the parts of it.
package com.google.android.libraries.places.api.model;

import java.io.Serializable;

public class Place implements Serializable {
    public enum Field {
        ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG
    }

    private final String address;
    private final AddressComponents addressComponents;

    public Place(String address, AddressComponents addressComponents) {
        this.address = address;
        this.addressComponents = addressComponents;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
