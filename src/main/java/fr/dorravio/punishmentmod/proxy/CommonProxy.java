/*
 * An empty proxy base class with no state and no methods.
 */
package fr.dorravio.punishmentmod.proxy;

public class CommonProxy {
	
}
