// Placeholder for the page decryptor: it decodes nothing.
