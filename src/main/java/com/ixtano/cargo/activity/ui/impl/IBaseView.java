package com.ixtano.cargo.activity.ui.impl;

//做Activity的基类
public interface IBaseView {
}
