/*
 * Declares an empty public class with no fields, methods or behavior of its own.
 */
package com.next.mycaller;

@SuppressWarnings("ALL")
public class DataBindingTriggerClass{

}
