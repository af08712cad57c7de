package com.raltedor.platformapplication.repository.db.room.entity;

/**
 * A prescription sent with a pharmacy order; the checkout passes it on as it is.
 */
public class Prescription {
}
