/*
 * Declares an empty public class with no fields, methods or handlers.
 */
package com.jalrolix.rangmanager;

public class Listeners {}
