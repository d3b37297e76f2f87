/*
 * Implements IUserSignedModel but declares no members and sends no requests.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.model.impl.IUserSignedModel;

public class UserSignedModel implements IUserSignedModel {
}
