/*
 * Server-side proxy that adds nothing to CommonProxy.
 */
package fr.dorravio.punishmentmod.proxy;

public class ServerProxy extends CommonProxy {
	
}
