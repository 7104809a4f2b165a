/*
 * Starts the Spring Boot application either directly through main or, when deployed as a WAR to a
 * servlet container, through the servlet initializer, whose configure registers this class as the
 * source.
 */
package com.galtalin;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;

@SpringBootApplication
public class SteamboatApplication extends SpringBootServletInitializer{

	public static void main(String[] args) {
		SpringApplication.run(SteamboatApplication.class, args);
	}

	protected SpringApplicationBuilder configure(SpringApplicationBuilder application){
		return application.sources(SteamboatApplication.class);
	}

}
