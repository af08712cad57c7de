package com.raltedor.platformapplication.features.prescription.model;

/**
 * The item of an order's prescription row; its binding keeps it without showing it.
 */
public class PrescriptionItemModel {
}
