/*
 * Carries one phone number string in a serializable object.
 */
package com.ixtano.cargo.activity.db.eventbus;

import java.io.Serializable;

public class CallPhoneNumberEntity implements Serializable
{
    public String phoneNumber;
}
