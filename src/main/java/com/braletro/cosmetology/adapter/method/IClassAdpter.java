/*
 * Marker interface with no methods.
 */
package com.braletro.cosmetology.adapter.method;

public interface IClassAdpter {
}
