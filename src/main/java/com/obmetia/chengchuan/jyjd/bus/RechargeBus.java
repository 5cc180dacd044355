/*
 * An empty class whose instances carry no data beyond their type.
 */
package com.obmetia.chengchuan.jyjd.bus;

public class RechargeBus {
}
