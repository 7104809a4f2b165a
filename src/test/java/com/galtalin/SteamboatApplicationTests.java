/*
 * Integration tests that drive the web layer through MockMvc against the full Spring Boot context,
 * then check the results through UserRepository. The save helper posts a username and looks up the
 * stored user, while shows fetches a page and checks that its body contains a substring.
 */
package com.galtalin;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.galtalin.domain.User;
import com.galtalin.repository.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Runs each job through the application context and its H2 database.
 */

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class SteamboatApplicationTests {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private UserRepository userRepository;

    /**
     * Expects a redirect to /profile, then scans every user for one with this username; get throws
     * if none matches, and if several share the name, whichever findAll lists first is returned.
     */
    private User save(String username) throws Exception {
        mvc.perform(post("/profile/save").param("username", username)).andExpect(redirectedUrl("/profile"));
        return userRepository.findAll().stream().filter(u -> username.equals(u.getUsername())).findFirst().get();
    }

    private void shows(String url, String text) throws Exception {
        mvc.perform(get(url)).andExpect(content().string(containsString(text)));
    }

    @Test
    public void homePage() throws Exception {
        shows("/", "href=\"/profile\"");
    }

    @Test
    public void configureHandsOnApplication() {
        // Checks that configure registers SteamboatApplication as a source of the builder it
        // returns.
        assertTrue(new SteamboatApplication().configure(new SpringApplicationBuilder())
                .build().getSources().contains(SteamboatApplication.class));
    }

    @Test
    public void saveStoresInformation() throws Exception {
        // Only a username is posted, so the expected last name must come from the application's
        // save path.
        assertEquals("McRingRing", save("alice").getUserInformation().getLastName());
    }

    @Test
    public void emptyUsernameRefused() throws Exception {
        // Comparing the count before and after shows that the rejected request stored nothing.
        long count = userRepository.count();
        mvc.perform(post("/profile/save").param("username", "")).andExpect(status().isBadRequest());
        assertEquals(count, userRepository.count());
    }

    @Test
    public void updateRenames() throws Exception {
        Long id = save("bob").getId();
        // Unlike save, which redirects to the list, update redirects to the user's own page.
        mvc.perform(post("/profile/update/" + id).param("username", "robert")).andExpect(redirectedUrl("/profile/" + id));
        assertEquals("robert", userRepository.findOne(id).getUsername());
    }

    @Test
    public void listShowsProfiles() throws Exception {
        save("carol");
        shows("/profile", "carol");
    }

    @Test
    public void addFormPostsToSave() throws Exception {
        shows("/profile/add", "action=\"/profile/save\"");
    }

    @Test
    public void profilePageShowsUser() throws Exception {
        // Each shows call fetches the page again, once for the heading and once for the stored
        // names.
        String url = "/profile/" + save("erin").getId();
        shows(url, "<h1>erin</h1>");
        shows(url, "Phoney McRingRing");
    }
}
