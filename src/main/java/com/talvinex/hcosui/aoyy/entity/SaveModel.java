package com.talvinex.hcosui.aoyy.entity;

/** Posted when a note is saved. */
public class SaveModel {
}
