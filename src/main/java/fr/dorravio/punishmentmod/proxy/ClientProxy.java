/*
 * Empty subclass of CommonProxy, so it adds and overrides nothing.
 */
package fr.dorravio.punishmentmod.proxy;

public class ClientProxy extends CommonProxy {
	
}
