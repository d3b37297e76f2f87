/*
 * Implements IUserAddressModel but declares no members and sends no requests.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.model.impl.IUserAddressModel;

public class UserAddressModel implements IUserAddressModel {
}
