package education.LOmanagement.common;

import education.Serialize;

/**
 * Define the interface of the VCard class The VCard is defined as a string in
 * the LOM/CELTS. This interface is to define a set of
 * methods to access the string and extract partial information from the string
 * Implement class must implement all these methods
 */
public interface VCard extends Serialize {

    /**
     * Get the value or the content of the VCard
     *
     * @return the value or the content of the VCard
     */
    public String getContent();

    /**
     * Set the value or the content of the VCard
     *
     * @param content the value or the content of the VCard
     */
    public void setContent(String content);

    /**
     * Get the name of the vcard
     *
     * @return the name of the vcard
     */
    public String getName();

    /**
     * Get the organization of the vcard
     *
     * @return the organization of the vcard
     */
    public String getOrganization();

    /**
     * Get the telephone number of the vcard
     *
     * @return the telephone number of the vcard
     */
    public String getTel();

    /**
     * Get the email of the vcard
     *
     * @return the email of the vcard
     */
    public String getEmail();

    /**
     * Set the email
     *
     * @param email email address
     */
    public void setEmail(String email);

    /**
     * Get the address of the vcard
     *
     * @return the address of the vcard
     */
    public String getAddress();

    /**
     * Set the address
     *
     * @param address the address to be setted
     */
    public void setAddress(String address);
}
