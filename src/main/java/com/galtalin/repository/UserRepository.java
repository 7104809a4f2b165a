package com.galtalin.repository;

import com.galtalin.domain.User;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Repository for user account information
 */

@Repository
public interface UserRepository extends JpaRepository<User, Long>{
}
