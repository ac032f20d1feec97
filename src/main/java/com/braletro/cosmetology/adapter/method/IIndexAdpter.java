/*
 * Single-method callback interface that receives an Integer id through headClass.
 */
package com.braletro.cosmetology.adapter.method;

public interface IIndexAdpter {
    void headClass(Integer id);
}
