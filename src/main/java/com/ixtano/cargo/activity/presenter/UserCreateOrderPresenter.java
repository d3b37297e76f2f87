/*
 * Declares a presenter with no members, bound to the raw BasePresenter type.
 */
package com.ixtano.cargo.activity.presenter;

public class UserCreateOrderPresenter extends BasePresenter {

}
