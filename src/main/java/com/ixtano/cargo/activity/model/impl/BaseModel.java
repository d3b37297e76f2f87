/*
 * Empty marker type with no methods; each model interface here extends it.
 */
package com.ixtano.cargo.activity.model.impl;

public interface BaseModel {
}
