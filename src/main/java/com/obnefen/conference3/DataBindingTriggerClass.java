package com.obnefen.conference3;

/*
This class doesn't really do any work.
*/
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
