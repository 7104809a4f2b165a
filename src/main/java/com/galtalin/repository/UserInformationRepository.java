package com.galtalin.repository;

import com.galtalin.domain.UserInformation;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Repository for user information
 */

@Repository
public interface UserInformationRepository extends JpaRepository<UserInformation, Long>{
}
