/*
 * Base proxy class, empty; ClientProxy extends it.
 */
package com.garneto.morbid.common.proxy;

public class CommonProxy {
}
