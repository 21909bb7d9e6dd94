package education.LOmanagement.celts;

import education.LOmanagement.LORoot;

/**
 * Characteristic of a resource. This interface defines the root class for all
 * meta-data features class
 *
 */
public interface CROOT extends LORoot {

}
