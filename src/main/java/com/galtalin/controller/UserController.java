/*
 * Serves the profile pages: listing all users, showing the new-user form, saving a new user,
 * showing one user and changing a username. Each handler reads or writes through the two injected
 * JPA repositories and returns a view name or a redirect. Saving a new user takes two saves of the
 * User: the first gives it an id, which the new UserInformation takes as its own, and the second
 * stores the link.
 */
package com.galtalin.controller;

import com.galtalin.domain.User;
import com.galtalin.domain.UserInformation;
import com.galtalin.repository.UserInformationRepository;
import com.galtalin.repository.UserRepository;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This class is meant to hold all operations for a user that have to do with their
 * main profile.
 */

@Controller
public class UserController {

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private UserInformationRepository userInformationRepository;

    /**
     * View all profiles
     */
    @RequestMapping("/profile")
    public String profile(Model model) {
        model.addAttribute("profiles", userRepository.findAll());

        return "profile/profile";
    }

    @RequestMapping("/profile/add")
    public String profile(User user, UserInformation userInformation) {
        return "profile/new_user";
    }


    /**
     * Save changes to a newly created user profile
     *
     */
    @RequestMapping(value = "/profile/save" , method = RequestMethod.POST)
    public String saveUser(@Valid User user) {

        // first save assigns the id that the user information reuses
        userRepository.save(user);

        UserInformation userInfo = new UserInformation();
        // The information record reuses the user's id, so this must come after the first save; if
        // that save gave id 7, the record also gets id 7.
        userInfo.setId(user.getId());
        userInfo.setFirstName("Phoney");
        userInfo.setLastName("McRingRing");

        user.setUserInformation(userInfo);
        userRepository.save(user);
        userInformationRepository.save(userInfo);

        return "redirect:/profile";
    }

    @RequestMapping("/profile/{userId}")
    public String viewProfile(Model model, @PathVariable Long userId) {
        model.addAttribute("profile", userRepository.findOne(userId));

        return "profile/individual_profile";
    }

    @RequestMapping(value="/profile/update/{userId}", method= RequestMethod.POST)
    public String updateUser(@PathVariable Long userId, @RequestParam String username,
                            HttpServletResponse response) throws IOException {
        final User user = userRepository.findOne(userId);
        // findOne gives null for an unknown id; sendError writes a 404, and returning null tells
        // Spring the response is already handled.
        if (user == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return null;
        }
        user.setUsername(username);

        userRepository.save(user);

        // Spring fills the {userId} placeholder from this request's path variable, so a post to
        // /profile/update/7 redirects to /profile/7.
        return "redirect:/profile/{userId}";
    }

}
