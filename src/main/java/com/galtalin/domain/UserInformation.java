/*
 * JPA entity for a first and last name whose key has no generator, so callers must assign it
 * through setId before it is persisted.
 */
package com.galtalin.domain;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A user's personal information, stored under the id of its user.
 */

@Entity
public class UserInformation {

    /**
     * Nothing in this class fills this key; it has a setter but no getter.
     */
    @Id
    private Long id;

    private String firstName;

    private String lastName;

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
