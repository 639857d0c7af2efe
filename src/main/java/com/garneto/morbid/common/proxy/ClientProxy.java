/*
 * Client proxy; extends CommonProxy and declares nothing of its own.
 */
package com.garneto.morbid.common.proxy;

public class ClientProxy extends CommonProxy {
}
