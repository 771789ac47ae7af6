/*
 * Serializable type with no fields or methods, so an instance carries no data beyond its class.
 */
package lanvivan.serverux.data;

import java.io.Serializable;

public class SetAuditSIMComplete implements Serializable{

}
