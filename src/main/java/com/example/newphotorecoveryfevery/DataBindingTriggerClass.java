/*
 * Empty public class; declares no fields, methods or constructors.
 */
package com.example.newphotorecoveryfevery;

public class DataBindingTriggerClass {
}
