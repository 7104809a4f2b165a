/*
 * JPA entity pairing a non-empty username with one UserInformation record; every persistence
 * operation on the user cascades to that record.
 */
package com.galtalin.domain;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * A user account: its username and its user information.
 */

@Entity
public class User {

    /**
     * Filled in by the generator on first save, so it stays null until the user is persisted.
     */
    @Id
    @GeneratedValue
    private Long id;

    @NotEmpty
    private String username;

    /**
     * Because of cascade ALL, saving or deleting a user also saves or deletes its information,
     * with no separate repository call.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private UserInformation userInformation;

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UserInformation getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }
}
