package com.galtavia.ireader.event.mall;

/**
 * The courier company picked on the courier list, handed back to the return-shipment form.
 */
public class ShipSelectEvent {
    private final String ship;

    public ShipSelectEvent(String ship) {
        this.ship = ship;
    }

    public String getShip() {
        return ship;
    }
}
