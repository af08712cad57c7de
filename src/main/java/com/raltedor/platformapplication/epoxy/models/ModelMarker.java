/*
 * An empty interface with no members, which classes can implement as a type tag.
 */
package com.raltedor.platformapplication.epoxy.models;

public interface ModelMarker {
}
