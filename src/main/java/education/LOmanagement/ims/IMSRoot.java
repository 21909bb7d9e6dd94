/*
 * Adds no members to LORoot; it only gives its implementations a distinct type.
 */
package education.LOmanagement.ims;

import education.LOmanagement.LORoot;

public interface IMSRoot extends LORoot {
}
