package ru.lorrevio.client.v2.domain.social.instagram.model.media;

//Empty interface to imitate generics constraints
//Should be used as constraint for all models of Instagram that serve as data containers
public interface InstagramData {
}
